/*
 * Publishes incoming precipitation data as a Success on QueryRepository.primaryLiveData. When the
 * key is non-empty, it also writes the data to CacheStore under a decoded prefix plus the key.
 */
package app.cache.refresh

import app.geo.geocode.PrecipitationData
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class ValueConsumer(private val key: String) : Consumer<Any> {
    override fun accept(t: Any) {
        t as PrecipitationData
        QueryRepository.primaryLiveData.value = Outcome.Success(t)
        // With an empty key no cache write happens; the value to store is read back from the
        // LiveData just set.
        if (key.isNotEmpty()) (QueryRepository.primaryLiveData.value?.value)?.apply {
            CacheStore.rxStore.putObject(StringDecoder.decode(
                byteArrayOf(),
                247
            ) + key, this).subscribeBy(onSuccess = NoOpLambdaThree)
        }
    }
}
