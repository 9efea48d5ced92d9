package app.calendar.text

import app.geo.geocode.WeatherDetail

class EntryList : AbstractValueHolder<WeatherDetail>() {

    fun entries(): List<WeatherData> = items

    fun text(): CharSequence = value?.description ?: ""
}
