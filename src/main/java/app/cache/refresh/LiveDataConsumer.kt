/*
 * Wraps each PrecipitationData in Outcome.Success and assigns it to
 * QueryRepository.primaryLiveData, replacing whatever value it held before.
 */
package app.cache.refresh

import app.geo.geocode.PrecipitationData
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

/**
 * 将结果发布到 primaryLiveData
 */
internal object LiveDataConsumer : Consumer<PrecipitationData> {
    override fun accept(it: PrecipitationData) {
        QueryRepository.primaryLiveData.value = Outcome.Success(it)
    }
}
