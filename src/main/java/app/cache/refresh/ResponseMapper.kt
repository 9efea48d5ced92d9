package app.cache.refresh

import app.geo.geocode.WeatherData
import io.reactivex.rxjava3.functions.Function

val ResponseMapper = Function<WeatherData, WeatherData> { LiveDataHolder.PARSER.parseDetailed(it) }
