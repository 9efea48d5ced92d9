/*
 * Returns the daily WeatherData from an ApiResult only when both the API status and the daily
 * status equal decoded expected strings. Any other input throws RuntimeException.
 */
package app.cache.refresh

import app.geo.geocode.ApiResult
import app.geo.geocode.DailyData
import app.geo.geocode.WeatherData
import app.support.codec.text.bytes.ByteStrings
import io.reactivex.rxjava3.functions.Function

object ResultExtractor2 : Function<Any, WeatherData> {
    override fun apply(o: Any): WeatherData {
        val q = o as ApiResult<*>
        if (q.getApiStatus() == ByteStrings.decode(byteArrayOf(), 40)) {
            val dataResult = q.getResult() as DailyData<WeatherData>?
            if (dataResult?.getDaily()?.status == ByteStrings.decode(byteArrayOf(), 36)) {
                val data = q.getResult() as DailyData<*>?
                return data!!.getDaily() as WeatherData
            }
        }
        throw RuntimeException()
    }
}
