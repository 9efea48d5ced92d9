/*
 * When invoked, waits for the view's layout within the view model's scope and then runs
 * ShowBannerLambda; it always returns true.
 */
package app.fragment.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.lottie.LayoutWaiter

class BooleanCallback(
    val viewModel: FinishAction,
    private val view: View,
    private val activity: FragmentActivity
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        LayoutWaiter.waitForLayout(
            viewModel.viewModelScope,
            view,
            ShowBannerLambda(viewModel, activity, view)
        )
        return true
    }
}
