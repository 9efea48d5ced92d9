/*
 * Fragment base for AdViewModel screens that sends dialogEvent and finishEvent to their own
 * observer classes.
 */
package app.ui.mvvm

import androidx.databinding.ViewDataBinding
import ui.toast.helper.ToastHelper

abstract class BaseMvvmFragment<T : ViewDataBinding, VM : AdViewModel> : BaseBindingFragment<T, VM>() {

    companion object {
        const val  DEFAULT_FLAGS:Int = 0
    }

    private val activityLazy by lazy { ToastHelper(requireActivity()) }

    /**
     * This does not call super, so the closeEvent and viewEvent observers from BaseBindingFragment
     * are not registered here.
     */
    override fun initObserver() {
        mModel.dialogEvent.observe(this, FragmentEventObserver(this))
        mModel.finishEvent.observe(this, FinishFragmentObserver(this))
    }
}
