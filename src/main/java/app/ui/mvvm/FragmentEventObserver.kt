/*
 * Observer for dialog events that casts each value to Placeholder and then throws
 * NullPointerException on every change.
 */
package app.ui.mvvm

import androidx.lifecycle.Observer
import app.binding.stub.Placeholder

class FragmentEventObserver(private val owner: BaseMvvmFragment<*, *>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(t as Placeholder){
            else ->{
                throw NullPointerException()
            }
        }
    }
}
