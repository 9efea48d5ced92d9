/*
 * Turns a forecast response into its hourly WeatherDetail, throwing when either status check fails
 * and attaching the response's server time to the returned detail.
 */
package app.cache.refresh

import app.common.cipher.StringCipher
import app.geo.geocode.ForecastResult
import app.geo.geocode.WeatherDetail
import io.reactivex.rxjava3.functions.Function

object ResponseUnwrapper2 : Function<Any, WeatherDetail> {
    @Throws(Throwable::class)
    override fun apply(result: Any): WeatherDetail {
        val forecast = result as ForecastResult<WeatherDetail>
        // Both the response and its hourly part must carry the expected status
        if (forecast.apiStatus != StringCipher.decode(byteArrayOf(), 47) ||
            forecast.result?.hourly?.status != StringCipher.decode(byteArrayOf(), 13)
        ) throw RuntimeException()
        val hourly = forecast.result!!.hourly
        // The server time is set on the same object that is returned.
        hourly?.setServerTime(forecast.serverTime)
        return hourly
    }
}
