/*
 * Turns raw weather responses into display models: forecast points for a day, current conditions,
 * and multi-day lists. Each parse method walks the raw arrays by one shared index, taking that
 * index from the skycon list. For each index it reads temperature, wind, air quality, life-index
 * and sky-condition entries. It parses and formats date strings through the two shared
 * SimpleDateFormat fields, locking on each formatter while it is in use. Wind, AQI and UV values
 * become text through WeatherLabels, and sky-condition keys become names through StringResolver.
 */
package app.calendar.text

import app.calendar.text.WeatherText as WeatherLabels
import app.core.cipher.StringCipher
import app.geo.geocode.RealtimeWeather
import app.geo.geocode.WeatherDetail
import com.app.client.main.lookup.StringResolver
import app.strings.lookup.Wind
import com.xc.tqh.StringDecoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Holds no state besides the three formatters, so one instance can serve many calls, and every
 * call builds fresh result objects.
 */
class WeatherParser {
    @JvmField
    val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), 189))
    /**
     * SimpleDateFormat is not thread-safe, so every parse below runs inside
     * synchronized(dateFormat).
     */
    @JvmField
    val dateFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 70))
    /**
     * Turns an already parsed date back into display text. Like dateFormat, it is always used
     * under its own lock.
     */
    @JvmField
    val timeFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 137))

    /**
     * Builds one WeatherData per skycon entry. The wind and temperature lists must be non-null and
     * at least as long as skycon, or the !! and index access throw.
     */
    fun parseForecast(weatherRaw: WeatherDetail): EntryList {
        val result = EntryList()
        // A null skycon list counts as empty. The result then has an empty items list, but value
        // is still set.
        val size = weatherRaw.skycon?.size ?: 0
        val entries = ArrayList<WeatherData>(size)
        // The list is attached before it is filled. Because this is the same reference, the
        // entries added in the loop appear in result.items.
        result.items = entries
        if (size > 0) {
            for (index in 0 until size) {
                val entry = WeatherData()
                val skycon = weatherRaw.skycon!![index]
                // Reads the datetime field, not date as the daily methods do. Lines that do not
                // match the pattern throw ParseException out of this method.
                val parsedDate = synchronized(dateFormat) {
                    dateFormat.parse(skycon.datetime)
                }!!
                entry.date = parsedDate
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = parsedDate.time
                entry.calendar = calendar
                // HOUR_OF_DAY runs 0–23 in the default time zone, so 14:00 gives "14" followed by
                // the decoded suffix.
                entry.hour = "${calendar.get(Calendar.HOUR_OF_DAY)}${StringDecoder.decode(byteArrayOf(), 28)}"
                val skyKey = skycon.value!!
                entry.windClass = skyKey
                entry.windName = StringResolver.INSTANCE.resolve(skyKey)
                val wind = weatherRaw.wind!![index]
                entry.windDirection = WeatherLabels.windDirectionName(wind.direction)
                entry.windLevel = WeatherLabels.beaufortScale(wind.speed)
                entry.windPower = WeatherLabels.beaufortName(wind.speed)
                val temperature = weatherRaw.temperature!![index]
                val tempValue = temperature.value!!
                // roundToInt rounds ties up, so 21.5 gives 22 and -2.5 gives -2. The string form
                // is built from the rounded value so that both always match.
                entry.tempLevel = tempValue.roundToInt()
                entry.temperature = entry.tempLevel.toString()
                entries.add(entry)
            }
        }
        result.value = weatherRaw
        return result
    }

    /**
     * Maps one realtime snapshot field by field. Unlike the list methods, it uses the non-null
     * properties directly and does not parse any date.
     */
    fun parseCurrent(realtime: RealtimeWeather): WeatherData {
        val data = WeatherData()
        data.tempLevel = realtime.temperature.roundToInt()
        data.temperature = data.tempLevel.toString()
        data.windClass = realtime.skycon
        data.windName = realtime.skyconDescription
        // Humidity arrives as a fraction, so 0.63 becomes "63%".
        data.humidity = "${(realtime.humidity * 100).roundToInt()}%"
        // Pressure is divided by 1000 before formatting, so 101325 becomes 101.325, shaped by
        // decimalFormat's pattern and then given the decoded unit suffix.
        data.precipitation = decimalFormat.format(realtime.pressure / 1000f) + StringCipher.decode(byteArrayOf(), 206)
        data.windDirection = WeatherLabels.windDirectionName(realtime.wind.direction)
        data.windLevel = WeatherLabels.beaufortScale(realtime.wind.speed)
        data.windPower = WeatherLabels.beaufortName(realtime.wind.speed)
        data.visibility = realtime.visibility.toString()
        // A missing info object or aqi value gives level 0, and level 0 still goes through
        // aqiLevelName for its label.
        data.aqiLevel = realtime.airQuality.info?.aqi?.roundToInt() ?: 0
        data.airQuality = WeatherLabels.aqiLevelName(data.aqiLevel)
        val uvLevel = realtime.lifeIndex.ultraviolet.level
        // Out-of-range levels fall back to the first or last label
        data.uvIndex = when {
            // A valid level is used directly as an index into shortLabels.
            uvLevel in WeatherLabels.shortLabels.indices -> WeatherLabels.shortLabels[uvLevel]
            uvLevel < 0 -> WeatherLabels.shortLabels[0]
            else -> WeatherLabels.shortLabels.last()
        }
        // A null life-index text becomes an empty string, so these fields are never null.
        data.lifeLevel = realtime.lifeIndex.comfort.text ?: ""
        data.coldLevel = realtime.lifeIndex.cold.text ?: ""
        data.dressingLevel = realtime.lifeIndex.dressing.text ?: ""
        data.extraInfo = realtime.lifeIndex.carWash.text ?: ""
        return data
    }

    /**
     * Builds one WeatherInfo per skycon day. Besides the lists that parseForecast needs, this
     * needs non-null astro, skycon08h20h and skycon20h32h lists. Each of these must be at least as
     * long as skycon.
     */
    fun parseEntries(weatherRaw: app.geo.geocode.WeatherData): List<WeatherInfo> {
        val result = ArrayList<WeatherInfo>()
        val size = weatherRaw.skycon?.size ?: 0
        if (size > 0) {
            for (index in 0 until size) {
                val entry = WeatherInfo()
                val temperature = weatherRaw.temperature!![index]
                entry.lowTempLevel = temperature.low!!.roundToInt()
                entry.highTempLevel = temperature.high!!.roundToInt()
                entry.tempLow = entry.lowTempLevel.toString()
                entry.tempHigh = entry.highTempLevel.toString()
                val wind = weatherRaw.wind!![index]
                // The cast throws ClassCastException if wind.info holds any type other than Wind.
                val value = wind.info as Wind
                entry.windPower = WeatherLabels.beaufortName(value.speed)
                entry.windLevel = WeatherLabels.beaufortScale(value.speed)
                entry.windDirection = WeatherLabels.windDirectionName(value.direction)
                val airQuality = weatherRaw.airQuality
                val levels = airQuality?.levels
                // Air quality is optional as a whole. When present, though, each level entry must
                // carry both aqiInfo and aqi.
                if (levels != null) {
                    val aqi = levels[index]
                    val aqiInfo = aqi.aqiInfo!!
                    entry.aqiLevel = aqiInfo.aqi!!.roundToInt()
                    entry.aqi = WeatherLabels.aqiLevelName(entry.aqiLevel)
                }
                val skycon = weatherRaw.skycon!![index]
                // The daily skycon uses the date field. The parsed value feeds updateTime,
                // dayForecast and date.
                val parsedDate = synchronized(dateFormat) {
                    dateFormat.parse(skycon.date)
                }!!
                entry.updateTime = parsedDate
                entry.dayForecast = synchronized(timeFormat) {
                    timeFormat.format(parsedDate)
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = parsedDate.time
                entry.date = calendar
                entry.windClass = skycon.value!!
                entry.windName = StringResolver.INSTANCE.resolve(skycon.value!!)
                // The list itself must be non-null, but a single day's astro entry may be null, in
                // which case sunrise and sunset keep their defaults.
                val astro = weatherRaw.astro!![index]
                if (astro != null) {
                    entry.sunrise = astro.rise.getText()
                    entry.sunset = astro.fall.getText()
                }
                val lifeIndex = weatherRaw.lifeIndex
                // Any missing list or element along the chain yields an empty string instead of
                // throwing.
                entry.uvIndex = lifeIndex?.items?.get(index)?.text ?: ""
                entry.lifeLevel = lifeIndex?.labels?.get(index)?.text ?: ""
                entry.coldLevel = lifeIndex?.notes?.get(index)?.text ?: ""
                entry.dressingLevel = lifeIndex?.requests?.get(index)?.text ?: ""
                entry.extra = lifeIndex?.tags?.get(index)?.text ?: ""
                // Humidity is only set when present, so a missing value leaves the field's
                // default, not "0%".
                val humidity = weatherRaw.humidity?.get(index)?.value
                if (humidity != null) {
                    entry.humidity = "${(humidity * 100).roundToInt()}%"
                }
                // Day entries come from skycon08h20h and night entries from skycon20h32h, both
                // read at the same index as the daily data.
                val dayEntries = weatherRaw.skycon08h20h!!
                val nightEntries = weatherRaw.skycon20h32h!!
                val skyconDay = dayEntries[index]
                val dayDate = synchronized(dateFormat) {
                    dateFormat.parse(skyconDay.date)
                }!!
                entry.updateTime = dayDate
                entry.windClass = skyconDay.value!!
                entry.windName = StringResolver.INSTANCE.resolve(skyconDay.value!!)
                val skyconNight = nightEntries[index]
                val nightDate = synchronized(dateFormat) {
                    dateFormat.parse(skyconNight.date)
                }!!
                // Assigned after the day block, so the night date and calendar are the values left
                // in updateTime and date.
                entry.updateTime = nightDate
                val nightCalendar = Calendar.getInstance()
                nightCalendar.timeInMillis = nightDate.time
                entry.date = nightCalendar
                entry.windClassName = skyconNight.value!!
                entry.windNumber = StringResolver.INSTANCE.resolve(skyconNight.value!!)
                result.add(entry)
            }
        }
        return result
    }

    /**
     * Follows the same per-index walk as parseEntries but fills WeatherData. It also needs the day
     * and night skycon lists, since parseEntry is called for each index.
     */
    fun parseDetailed(weatherRaw: app.geo.geocode.WeatherData): DailyForecast {
        val data = DailyForecast()
        val size = weatherRaw.skycon?.size ?: 0
        val daily = ArrayList<WeatherData>(size)
        val dayForecasts = ArrayList<WeatherData>(size)
        val nightForecasts = ArrayList<WeatherData>(size)
        // As in parseForecast, the list is attached before the loop fills it.
        data.items = daily
        if (size > 0) {
            for (index in 0 until size) {
                val entry = WeatherData()
                val temperature = weatherRaw.temperature!![index]
                entry.tempLowLevel = temperature.low!!.roundToInt()
                entry.tempHighLevel = temperature.high!!.roundToInt()
                entry.tempLow = entry.tempLowLevel.toString()
                entry.tempHigh = entry.tempHighLevel.toString()
                val wind = weatherRaw.wind!![index]
                val value = wind.info as Wind
                entry.windPower = WeatherLabels.beaufortName(value.speed)
                entry.windLevel = WeatherLabels.beaufortScale(value.speed)
                entry.windDirection = WeatherLabels.windDirectionName(value.direction)
                val airQuality = weatherRaw.airQuality
                val levels = airQuality?.levels
                if (levels != null) {
                    val aqi = levels[index]
                    val aqiInfo = aqi.aqiInfo!!
                    entry.aqiLevel = aqiInfo.aqi!!.roundToInt()
                    entry.airQuality = WeatherLabels.aqiLevelName(entry.aqiLevel)
                }
                val skycon = weatherRaw.skycon!![index]
                val parsedDate = synchronized(dateFormat) {
                    dateFormat.parse(skycon.date)
                }!!
                entry.date = parsedDate
                entry.description = synchronized(timeFormat) {
                    timeFormat.format(parsedDate)
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = parsedDate.time
                entry.calendar = calendar
                entry.windClass = skycon.value!!
                entry.windName = StringResolver.INSTANCE.resolve(skycon.value!!)
                val astro = weatherRaw.astro!![index]
                if (astro != null) {
                    entry.sunrise = astro.rise.getText()
                    entry.sunset = astro.fall.getText()
                }
                val lifeIndex = weatherRaw.lifeIndex
                entry.uvIndex = lifeIndex?.items?.get(index)?.text ?: ""
                entry.lifeLevel = lifeIndex?.labels?.get(index)?.text ?: ""
                entry.coldLevel = lifeIndex?.notes?.get(index)?.text ?: ""
                entry.dressingLevel = lifeIndex?.requests?.get(index)?.text ?: ""
                entry.extraInfo = lifeIndex?.tags?.get(index)?.text ?: ""
                // The first three days get fixed labels decoded from the cipher, and every later
                // day uses the entry's formattedDate.
                entry.weatherType = when (index) {
                    0 -> StringDecoder.decode(byteArrayOf(), 46)
                    1 -> StringCipher.decode(byteArrayOf(), 186)
                    2 -> StringCipher.decode(byteArrayOf(), 234)
                    else -> entry.formattedDate
                }
                val humidity = weatherRaw.humidity?.get(index)?.value
                if (humidity != null) {
                    entry.humidity = "${(humidity * 100).roundToInt()}%"
                }
                daily.add(entry)
                // Day and night entries are built here but not attached to the result
                dayForecasts.add(parseEntry(weatherRaw, true, index))
                nightForecasts.add(parseEntry(weatherRaw, false, index))
            }
        }
        // The raw response is kept on the result next to the parsed items, even when the list is
        // empty.
        data.value = weatherRaw
        return data
    }

    /**
     * Builds one half-day entry from the day (isDay true) or night list at the given index. It
     * throws ParseException when the date text does not match dateFormat.
     */
    @Throws(ParseException::class)
    fun parseEntry(
        weatherRaw: app.geo.geocode.WeatherData,
        isDay: Boolean,
        index: Int
    ): WeatherData {
        // Whichever list is chosen must be non-null, and index must be within its bounds.
        val entries = if (isDay) weatherRaw.skycon08h20h!! else weatherRaw.skycon20h32h!!
        val entry = WeatherData()
        val skycon = entries[index]
        // The raw date text is stored as-is in description, next to the parsed Date and Calendar.
        entry.description = skycon.date
        val parsedDate = synchronized(dateFormat) {
            dateFormat.parse(skycon.date)
        }!!
        entry.date = parsedDate
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = parsedDate.time
        entry.calendar = calendar
        entry.windClass = skycon.value!!
        entry.windName = StringResolver.INSTANCE.resolve(skycon.value!!)
        return entry
    }

}
