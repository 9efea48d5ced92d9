/*
 * Runs a district search for a query string and exposes the matches as LiveData. fetchResults
 * starts a load on the IO dispatcher. observeResults collects the repository's result flow and
 * posts each successful list to results. Both calls are tied to viewModelScope, so their work ends
 * when the view model is cleared.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.codec.StringCipher
import app.flow.errors.AdController
import app.flow.errors.EventLogger
import app.geo.geocode.region.DistrictInfo
import app.lifecycle.binding.rx.Outcome
import app.log.Log2
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class SearchViewModel : BaseViewModel() {

    /**
     * This holds the latest successful district list. It stays unset until a success arrives.
     */
    val results = MutableLiveData<List<DistrictInfo>>()

    fun fetchResults(query: String) {
        // The IO dispatcher keeps the load off the main thread, and nothing is posted from here.
        viewModelScope.launch(Dispatchers.IO) {
            EventLogger.getInstance().instance.load(query)
        }
    }

    fun observeResults(query: String) {
        val repository = EventLogger.getInstance()
        val flow = repository.resultFlow(AdController(repository, query, null))

        // Each call starts a new collector, so calling it twice posts each result twice.
        viewModelScope.launch(EmptyCoroutineContext) {
            flow.collect { step ->
                when (step) {
                    is Outcome.Error -> {
                        Log2.logError(
                            StringCipher.decode(byteArrayOf(), 41),
                            StringDecoder.decode(byteArrayOf(), 231) + step.name
                        )
                    }
                    is Outcome.Loading -> {}
                    is Outcome.Success -> {
                        // A null success value is skipped, which leaves the previous results in
                        // place.
                        @Suppress("UNCHECKED_CAST")
                        val l = step.value as List<DistrictInfo>? ?: return@collect
                        results.postValue(l)
                    }
                }
            }
        }
    }
}
