/*
 * RxJava mapper that hands a RealtimeWeather to the repository's parseCurrent. Any other input
 * type throws ClassCastException.
 */
package app.home.viewmodel

import app.geo.geocode.RealtimeWeather
import io.reactivex.rxjava3.functions.Function

class RequestMapper(val viewModel: HomeViewModel) : Function<Any, Any> {
    override fun apply(source: Any): Any {
        return viewModel.repository.parseCurrent(source as RealtimeWeather)
    }
}
