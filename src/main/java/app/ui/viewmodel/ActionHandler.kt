/*
 * Turns a weather fetch outcome into a DailyForecast, using the owning view model's repository to
 * parse successful data and giving null otherwise.
 */
package app.ui.viewmodel

import androidx.arch.core.util.Function
import app.calendar.text.DailyForecast
import app.geo.geocode.WeatherData
import app.lifecycle.binding.rx.Outcome

class ActionHandler(private val owner: MergedDataViewModel) : Function<Outcome<WeatherData>, DailyForecast?> {
    override fun apply(step: Outcome<WeatherData>): DailyForecast? {
        // Only a success is parsed, so loading and error steps map to null.
        return if (step.isSuccess) {
            owner.repository.parseDetailed(step.value as WeatherData)
        } else null
    }
}
