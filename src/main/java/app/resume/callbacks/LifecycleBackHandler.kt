/*
 * Handles a back press according to the session's lifecycle state. Below STARTED, it reports an
 * event carrying the animation loader's request URL and shows a non-cancelable confirm dialog,
 * whose results go to DialogResultHandler on the main thread. At RESUMED or above, it exits to
 * home and reports an exit event with the session options URL. At exactly STARTED, neither branch
 * runs and nothing happens.
 */
package app.resume.callbacks

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle.State as FlowState
import app.analytics.sink.ReportProxy
import app.animation.AnimationViewModel
import app.ui.dialog4.ConfirmDialog
import com.app.main.HomeActivity
import common.strings.ByteStrings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class LifecycleBackHandler(private val host: HomeActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (host.session.lifecycle.currentState < FlowState.STARTED) {
            // The cast throws ClassCastException if the host's view model is not an
            // AnimationViewModel.
            val slug = (host.viewModel as AnimationViewModel).loader.request.url
            val params = ReportProxy.buildParams(byteArrayOf(), 106, slug)
            params.put(ByteStrings.decode(byteArrayOf(), 220), slug)
            val event = ByteStrings.decode(byteArrayOf(), 204)
            ReportProxy.getInstance().reportEvent(event, params)
            val dialog = ConfirmDialog().apply {
                arguments = Bundle()
                isCancelable = false
            }
            // Keeps a reference to the dialog on the host before it is shown.
            host.dialog = dialog
            dialog.isCancelable = false
            // observeOn moves each result to the main thread, so DialogResultHandler can call
            // exitToHome on the activity.
            dialog.showForResult(host.supportFragmentManager, ByteStrings.decode(byteArrayOf(), 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = DialogResultHandler(host, slug))
        } else if (host.session.lifecycle.currentState >= FlowState.RESUMED) {
            host.exitToHome()
            val s = host.session.options.url
            val params = ReportProxy.buildExitParams(byteArrayOf(), 242, s)
            params.put(ByteStrings.decode(byteArrayOf(), 254), s)
            val event = ByteStrings.decode(byteArrayOf(), 242)
            ReportProxy.getInstance().reportEvent(event, params)
        }
    }
}
