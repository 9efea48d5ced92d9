/*
 * Turns a successful Outcome holding WeatherData into WeatherInfo entries through the repository's
 * parseEntries. Loading or error outcomes give null.
 */
package app.home.viewmodel

import androidx.arch.core.util.Function
import app.calendar.text.WeatherInfo
import app.geo.geocode.WeatherData
import app.lifecycle.binding.rx.Outcome

class ListMapper(val viewModel: HomeViewModel) : Function<Any?, List<WeatherInfo>?> {
    override fun apply(state: Any?): List<WeatherInfo>? {
        val outcome = state as Outcome<*>
        var value: List<WeatherInfo>? = null

        if (outcome.isSuccess) {
            // A success whose value is null throws at the non-null assertion.
            value = viewModel.repository.parseEntries((outcome.value as WeatherData?)!!)
        }
        return value
    }
}
