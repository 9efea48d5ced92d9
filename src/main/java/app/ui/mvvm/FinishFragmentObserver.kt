/*
 * The value is cast to Boolean?. True finishes the activity that hosts the fragment, while false
 * and null do nothing.
 */
package app.ui.mvvm

import androidx.lifecycle.Observer

class FinishFragmentObserver(private val fragment: BaseMvvmFragment<*, *>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(t as Boolean?){
            true ->{
                fragment.requireActivity().finish()
            }
            else -> {}
        }
    }
}
