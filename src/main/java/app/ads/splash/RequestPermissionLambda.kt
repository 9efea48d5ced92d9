/*
 * Exactly -1 reports true to onResult directly; null or any other code instead starts
 * PermissionHelper.requestPermission, which receives onResult.
 */
package app.ads.splash

import androidx.fragment.app.FragmentActivity
import app.feed.model.ResultConsumer

class RequestPermissionLambda(private val onResult: ResultConsumer<Boolean>, private val activity: FragmentActivity) : Function1<Int?, Unit> {
    override fun invoke(resultCode: Int?) {
        val it: Int? = resultCode
        if (it == null || it != -1) {
            PermissionHelper.requestPermission(activity, onResult)
        } else {
            onResult.accept(true)
        }
    }
}
