/*
 * Sealed holder pairing a nullable raw value with WeatherData items; items must be assigned before
 * reading.
 */
package app.calendar.text

sealed class AbstractValueHolder<Raw> {
    @JvmField
    var value: Raw? = null
    lateinit var items: List<WeatherData>
}
