/*
 * Value holder typed to WeatherData, with no members of its own.
 */
package app.calendar.text

class DailyForecast : AbstractValueHolder<app.geo.geocode.WeatherData>()
