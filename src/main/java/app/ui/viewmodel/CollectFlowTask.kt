/*
 * Collects a flow of outcomes and pushes each successful list into the owner's detailsLiveData.
 * Loading steps are ignored and errors are only logged.
 */
package app.ui.viewmodel

import app.codec.StringCipher
import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.flow.Flow

class CollectFlowTask<T>(
    private val flow: Flow<Outcome>,
    private val owner: ListViewModel<T>
) {
    /**
     * This suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        flow.collect { step ->
            when (step) {
                is Outcome.Loading -> {}
                is Outcome.Error -> {
                    Log2.logError(
                        StringCipher.decode(byteArrayOf(), 77),
                        StringDecoder.decode(byteArrayOf(), 46) + step.name
                    )
                }
                is Outcome.Success -> {
                    // A success whose value is null is skipped, and the LiveData keeps its last
                    // list.
                    @Suppress("UNCHECKED_CAST")
                    val list = step.value as List<T>? ?: return@collect
                    // postValue lets collection run on any thread.
                    owner.detailsLiveData.postValue(list)
                }
            }
        }
    }
}
