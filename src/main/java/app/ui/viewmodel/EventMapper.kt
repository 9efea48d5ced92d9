/*
 * Turns a weather detail outcome into an EntryList, using the owning view model's repository to
 * parse forecasts and giving null for non-success steps.
 */
package app.ui.viewmodel

import androidx.arch.core.util.Function
import app.calendar.text.EntryList
import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome

class EventMapper(private val owner: MergedDataViewModel) : Function<Outcome<WeatherDetail>, EntryList?> {
    override fun apply(step: Outcome<WeatherDetail>): EntryList? {
        // Only a success is parsed, so loading and error steps map to null.
        return if (step.isSuccess) {
            owner.repository.parseForecast(step.value as WeatherDetail)
        } else null
    }
}
