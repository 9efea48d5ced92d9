/*
 * Adds a ViewModel extension that runs a suspend block in viewModelScope and prints any failure
 * instead of letting it propagate.
 */
package app.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ViewModelCoroutines {
    // Cancelled when ViewModel.onCleared() is called
    fun <T> ViewModel.launchSafely(block: suspend () -> T): Job =
        viewModelScope.launch {
            runCatching { block() }.onFailure { it.printStackTrace() }
        }
}
