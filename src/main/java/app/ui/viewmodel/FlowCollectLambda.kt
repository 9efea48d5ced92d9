/*
 * Collects an Outcome flow for a ListViewModel. Errors are only logged, loading states are
 * ignored, and a successful list is forwarded to statusLiveData.
 */
package app.ui.viewmodel

import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.flow.Flow

suspend fun collectFlow(
    flow: Flow<Any?>,
    viewModel: ListViewModel,
) {
    flow.collect { resource ->
        when (resource) {
            is Outcome.Error -> {

                Log2.logFormattedWarn(
                    StringDecoder.decode(byteArrayOf(), 111),
                    StringDecoder.decode(byteArrayOf(), 29) + (resource as Outcome.Error).name
                )
            }

            is Outcome.Loading -> {
            }

            is Outcome.Success<*> -> {
                ((resource as Outcome.Success<*>).value as List<*>?)?.let {
                    // postValue is used because collection may run off the main thread. A null
                    // success value posts nothing.
                    viewModel.statusLiveData.postValue(it)
                }
            }
        }
    }
}
