/*
 * Returns the realtime weather from an API result only when both the API status and the realtime
 * status equal decoded constants; any other combination throws, failing the Rx chain.
 */
package app.cache.refresh

import app.geo.geocode.ApiResult
import app.geo.geocode.RealtimeData
import app.geo.geocode.RealtimeWeather
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function

object ResultExtractor3 : Function<Any, RealtimeWeather> {
    override fun apply(t: Any): RealtimeWeather {
        t as ApiResult<RealtimeData<RealtimeWeather>>
        if (t.apiStatus == StringDecoder.decode(
                byteArrayOf(31, 116), 238
            ) && t.result?.realtime?.status == StringDecoder.decode(
                byteArrayOf(-65, -44), 170
            )
        ) return t.result!!.realtime else throw RuntimeException()
    }
}
