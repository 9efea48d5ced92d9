/*
 * Turns weather readings into display text: wind speed becomes a Beaufort force and name, a wind
 * bearing becomes a compass sector, AQI becomes a level, and dates become an hour or a day label.
 * Beaufort, AQI and direction names are looked up by index in the label collections, so each must
 * hold an entry for every index the mapping functions produce. Icon lookups go to
 * DrawableResolver. The object keeps no mutable state.
 */
package app.calendar.text

import android.annotation.SuppressLint
import app.common.strings.codec.impl.TextDecoder
import com.xc.tqh.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherText {
    @JvmField
    val shortLabels =
        listOf<String>()
    @JvmField
    val longLabels = listOf<String>()
    @JvmField
    val altLabels = listOf<String>()
    /**
     * Nine sectors in ascending order; neighbours share boundaries and north is split into 0..15
     * and 345..360, so windDirectionNames needs nine entries aligned by index.
     */
    @JvmField
    val windDirectionRanges = listOf(
        0f..15f, 15f..75f, 75f..105f, 105f..165f, 165f..195f, 195f..255f, 255f..285f, 285f..345f, 345f..360f
    )
    @JvmField
    val windDirectionNames = listOf<String>()

    @JvmField
    val beaufortNames = arrayOf<String>()

    @JvmField
    val aqiLevelNames = arrayOf<String>()

    // Beaufort force for the given wind speed
    fun beaufortScale(speed: Float) = when {
        speed < 0.3f -> 0
        speed < 1.6f -> 1
        speed < 3.4f -> 2
        speed < 5.5f -> 3
        speed < 8.0f -> 4
        speed < 10.8f -> 5
        speed < 13.9f -> 6
        speed < 17.2f -> 7
        speed < 20.8f -> 8
        speed < 24.5f -> 9
        speed < 28.5f -> 10
        speed < 32.7f -> 11
        else -> 12
    }

    /**
     * Needs beaufortNames to hold 13 entries, one per force 0..12.
     */
    fun beaufortName(speed: Float) = beaufortNames[beaufortScale(speed)]

    fun parseCode(code: String) = DrawableResolver.resolveBadgeIcon(code)

    fun parseRank(rank: String) = DrawableResolver.resolveSymbolIcon(rank)

    fun getHour(date: Date): Int {
        // The formatted text is parsed as an integer, so the decoded pattern must yield digits
        // only or parseInt throws.
        return Integer.parseInt(formatDate(date, StringDecoder.decode(byteArrayOf(), 132)))
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format).format(date)
    }

    fun describeDay(time: Calendar, prefixRelativeTime: Boolean): String {
        val now = Calendar.getInstance()
        if (prefixRelativeTime) {
            // Only day of year is compared, so Dec 31 against Jan 1 gives -364 and falls through
            // to the weekday label.
            val day = now[Calendar.DAY_OF_YEAR]
            val timeDay = time[Calendar.DAY_OF_YEAR]
            if (timeDay - day == -1) {
                return TextDecoder.decode(byteArrayOf(), 155)
            }
            if (timeDay - day == 0) {
                return StringDecoder.decode(byteArrayOf(), 234)
            }
            if (timeDay - day == 1) {
                return TextDecoder.decode(byteArrayOf(), 177)
            }
            if (timeDay - day == 2) {
                return TextDecoder.decode(byteArrayOf(), 227)
            }
        }

        return when (time[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> TextDecoder.decode(byteArrayOf(), 63)
            Calendar.MONDAY -> TextDecoder.decode(byteArrayOf(), 40)
            Calendar.TUESDAY -> TextDecoder.decode(byteArrayOf(), 221)
            Calendar.WEDNESDAY -> TextDecoder.decode(byteArrayOf(), 145)
            Calendar.THURSDAY -> TextDecoder.decode(byteArrayOf(), 122)
            Calendar.FRIDAY -> StringDecoder.decode(byteArrayOf(), 71)
            Calendar.SATURDAY -> TextDecoder.decode(byteArrayOf(), 196)
            else -> TextDecoder.decode(byteArrayOf(), 205)
        }
    }

    /**
     * Maps AQI to indices 0..5, e.g. 150 gives 3, so aqiLevelNames needs six entries.
     */
    fun aqiLevelName(aqi: Int) = aqiLevelNames[when {
        aqi < 50 -> 0
        aqi < 100 -> 1
        aqi < 150 -> 2
        aqi < 200 -> 3
        aqi < 300 -> 4
        else -> 5
    }]

    // Binary search over the sorted direction sectors
    fun windDirectionName(direction: Float): String {
        var begin = 0
        var end = windDirectionRanges.lastIndex

        // A bearing on a shared boundary lies in two sectors, and the probe order picks one: for
        // 15, mid 4 (165..195) sends end to 3, then mid 1 (15..75) matches.
        while (begin <= end) {
            val mid = begin + (end - begin shr 1)
            val range = windDirectionRanges[mid]

            if (direction in range) {
                return windDirectionNames[mid] + StringDecoder.decode(byteArrayOf(), 28)
            } else if (direction < range.start) {
                end = mid - 1
            } else {
                begin = mid + 1
            }
        }

        // Reached only for bearings outside 0..360 or NaN, which fails every comparison.
        return TextDecoder.decode(byteArrayOf(), 146)
    }

    /**
     * One pass tracks both extremes, e.g. [3, 7, 1] gives ("1", "7"); an empty list returns fixed
     * decoded text instead of throwing.
     */
    fun minMax(values: List<Int>): Pair<String, String> {
        if (values.isEmpty()) {
            return TextDecoder.decode(byteArrayOf(), 156) to TextDecoder.decode(byteArrayOf(), 134)
        }

        var min = values[0]
        var max = min

        values.forEach {
            max = if (it > max) it else max
            min = if (it < min) it else min
        }

        return min.toString() to max.toString()
    }
}
