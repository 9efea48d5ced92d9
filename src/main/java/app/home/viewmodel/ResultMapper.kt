/*
 * RxJava mapper that turns a WeatherDetail into parseForecast's result. A non-WeatherDetail input
 * throws ClassCastException.
 */
package app.home.viewmodel

import app.geo.geocode.WeatherDetail
import io.reactivex.rxjava3.functions.Function

class ResultMapper(val viewModel: HomeViewModel) : Function<Any, Any> {
    override fun apply(source: Any): Any {
        return viewModel.repository.parseForecast(source as WeatherDetail)
    }
}
