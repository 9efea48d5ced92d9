/*
 * Converts an Outcome into a DailyForecast. Only a successful outcome goes through the
 * repository's parseDetailed; any other status yields null.
 */
package app.home.viewmodel

import androidx.arch.core.util.Function
import app.calendar.text.DailyForecast
import app.geo.geocode.WeatherData
import app.lifecycle.binding.rx.Outcome

class ItemMapper(val viewModel: HomeViewModel) : Function<Any?, DailyForecast?> {
    override fun apply(item: Any?): DailyForecast? {
        var setValue: DailyForecast? = null

        // The input must be an Outcome, and a success must carry non-null WeatherData, otherwise
        // this throws.
        val nonNullItem = item as Outcome<*>
        if (nonNullItem.isSuccess) {
            setValue = viewModel.repository.parseDetailed((nonNullItem.value as WeatherData?)!!)
        }
        return setValue
    }
}
