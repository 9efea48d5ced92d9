package app.work.scheduler

import app.geo.geocode.RealtimeWeather
import app.geo.geocode.WeatherData
import app.geo.geocode.WeatherDetail
import app.calendar.text.WeatherParser
import io.reactivex.rxjava3.functions.Function3

// Zip function for the three weather responses: parses each one and copies the low and high
// temperature of the first detailed entry into the parsed current weather.
object ResultZipper : Function3<Any, Any, Any, Any> {
    override fun apply(a: Any, b: Any, c: Any): Any {

        val realtime = a as RealtimeWeather
        val detail = b as WeatherDetail
        val geocode = c as WeatherData

        val parser = WeatherParser()
        val emptyList = parser.parseCurrent(realtime)
        parser.parseForecast(detail)
        val result = parser.parseDetailed(geocode)

        if (result.items?.isNullOrEmpty() == false) {
            val w = result.items!!.first()
            emptyList.tempLow = w.tempLow
            emptyList.tempHigh = w.tempHigh
        }

        return emptyList
    }
}
