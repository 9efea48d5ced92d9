/*
 * Value holder for a WeatherDetail; condition is empty when the value or its description is null.
 */
package app.calendar.text

import app.geo.geocode.WeatherDetail

class EntryList : AbstractValueHolder<WeatherDetail>() {

    val condition: CharSequence
        get() = value?.description ?: ""
}
