/*
 * Maps WeatherData to a DailyForecast using the parseDetailed method of LiveDataHolder's shared
 * parser.
 */
package app.cache.refresh

import app.geo.geocode.WeatherData
import io.reactivex.rxjava3.functions.Function

val ResponseMapper = Function<WeatherData, app.calendar.text.DailyForecast> { LiveDataHolder.PARSER.parseDetailed(it) }
