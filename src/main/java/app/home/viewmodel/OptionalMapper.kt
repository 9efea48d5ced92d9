/*
 * Maps a successful Outcome holding WeatherDetail to an EntryList via the repository's
 * parseForecast. Non-success outcomes return null.
 */
package app.home.viewmodel

import androidx.arch.core.util.Function
import app.calendar.text.EntryList
import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome

class OptionalMapper(val viewModel: HomeViewModel) : Function<Any?, EntryList?> {
    override fun apply(item: Any?): EntryList? {
        val state = item as Outcome<*>
        var value: EntryList? = null

        if (state.isSuccess) {
            // A null success value throws here.
            value = viewModel.repository.parseForecast((state.value as WeatherDetail?)!!)
        }
        return value
    }
}
