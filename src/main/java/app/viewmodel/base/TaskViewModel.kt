/*
 * Lets subclasses launch work in viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package app.viewmodel.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class TaskViewModel : ViewModel() {
    fun <T> launchTask(
        block: suspend () -> T
    ): Job {
        return viewModelScope.launch {
            try {
                // The result is dropped, and failures are printed rather than propagated.
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
