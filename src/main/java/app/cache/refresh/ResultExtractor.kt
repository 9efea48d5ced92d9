package app.cache.refresh

import app.geo.geocode.AirQualityResult
import app.geo.geocode.PrecipitationData
import io.reactivex.rxjava3.functions.Function

/**
 * Rx mapping function that unwraps the minutely data of an AirQualityResult. It throws
 * RuntimeException when result or minutely is null, so the stream errors instead of emitting null.
 */
object ResultExtractor : Function<Any, PrecipitationData> {
    override fun apply(t: Any): PrecipitationData {
        t as AirQualityResult<PrecipitationData>
        return t.result?.minutely ?: throw RuntimeException()
    }
}
