package app.ui.mvvm

import androidx.lifecycle.Observer

/**
 * The value is cast to Boolean?, so only a Boolean or null may be posted. True finishes the
 * activity, and anything else is ignored.
 */
class FinishActivityObserver(private val activity: BaseBindingActivity<*, *>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(t as Boolean?){
            true -> activity.finish()
            else -> {}
        }
    }
}
