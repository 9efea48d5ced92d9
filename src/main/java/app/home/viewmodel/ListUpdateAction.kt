package app.home.viewmodel

import app.geo.regeo.model.EventModels

class ListUpdateAction(
    private val owner: HomeViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as EventModels.WeatherData
        val detail = owner.repository.parseDetailed(p1)
        val entries = owner.repository.parseEntries(p1)
        owner.items.value = entries
        owner.currentSelection.value = detail
    }
}
