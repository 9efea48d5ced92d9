/*
 * Casts the incoming value to WeatherData, has the owner's repository parse a detailed forecast
 * and an entry list from it, and publishes both.
 */
package app.home.viewmodel

import app.geo.geocode.WeatherData

class ListUpdateAction(
    private val owner: HomeViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as WeatherData
        val detail = owner.repository.parseDetailed(p1)
        val entries = owner.repository.parseEntries(p1)
        owner.items.value = entries
        owner.selectedForecast.value = detail
    }
}
