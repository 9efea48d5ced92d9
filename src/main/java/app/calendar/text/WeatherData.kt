/*
 * Holds one weather reading for the calendar and maps short JSON keys onto typed fields through
 * Gson annotations. Fields marked transient stay out of serialization and are set by the program.
 * Two getters fill empty text on demand: formattedDate from the calendar and dateText from the
 * current time. isNightTime recomputes isNight from weatherType on each read. equals and hashCode
 * are written by hand over the same field set and call those getters, so comparing or hashing can
 * fill the lazy values.
 */
package app.calendar.text

import app.common.text.codec.internal.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. The
 * CharSequence fields start empty and the Int levels start at 0. Only these parameters take part
 * in the generated copy and component functions.
 */
public data class WeatherData(

    @Transient @JvmField var calendar: Calendar? = null,

    @field:JsonKey("wlv")
    var windLevel: Int = 0,

    @Transient @JvmField var date: Date? = null,

    @field:JsonKey("tllv")
    var tempLowLevel: Int = 0,

    @field:JsonKey("tlv")
    var tempLevel: Int = 0,

    @field:JsonKey("thlv")
    var tempHighLevel: Int = 0,

    @field:JsonKey("aqilv")
    var aqiLevel: Int = 0,

    @field:JsonKey("t")
    var temperature: CharSequence = "",

    @field:JsonKey("tl")
    var tempLow: CharSequence = "",

    @field:JsonKey("th")
    var tempHigh: CharSequence = "",

    @field:JsonKey("wc")
    var windClass: CharSequence = "",

    @field:JsonKey("wn")
    var windName: CharSequence = "",

    @field:JsonKey("hu")
    var humidity: CharSequence = "",

    @field:JsonKey("pr")
    var precipitation: CharSequence = "",

    @field:JsonKey("wd")
    var windDirection: CharSequence = "",

    @field:JsonKey("wi")
    var windPower: CharSequence = "",

    @field:JsonKey("uv")
    var uvIndex: CharSequence = "",

    @field:JsonKey("aqi")
    var airQuality: CharSequence = "",

    @field:JsonKey("vis")
    var visibility: CharSequence = "",

    @field:JsonKey("srt")
    var sunrise: CharSequence = "",

    @field:JsonKey("sst")
    var sunset: CharSequence = "",

    @Transient var observedText: CharSequence = "",

    @field:JsonKey("h")
    var hour: CharSequence = "",

    @field:JsonKey("d")
    var description: CharSequence = "",

    @field:JsonKey("lifeLv")
    var lifeLevel: CharSequence = "",

    @field:JsonKey("coldLv")
    var coldLevel: CharSequence = "",

    @field:JsonKey("")
    var extraInfo: CharSequence = "",

    @field:JsonKey("dressingLv")
    var dressingLevel: CharSequence = ""
) {

    // This field is transient and outside the constructor, so Gson skips it, copy() resets it to
    // 0, and equality ignores it. Only toString reads it here.
    @Transient @JvmField var currentTemp: Int = 0

    // Holds the last isNightTime result and is updated only when isNightTime is read, so reading
    // this field directly can give a stale value.
    @Transient @JvmField var isNight: Boolean = false

    // isNightTime compares this value against three decoded constants, and a value matching none
    // of them yields false.
    @Transient @JvmField var weatherType: String = ""

    // Filled from the calendar on first access while it is still empty.
    @Transient
    var formattedDate: String = ""
        get() {
            // An empty value means not yet computed. If calendar is null nothing is stored, and
            // the next read tries again.
            if (field.isEmpty()) {
                calendar?.let {
                    // describeDay gets false as its second argument. The result is kept, so a
                    // later change to calendar does not refresh it.
                    field = WeatherText.describeDay(it, false)
                }
            }
            return field
        }
        private set

    public val isNightTime: Boolean
        get() {
            // Reassigns the stored flag on every read, so a change to weatherType shows on the
            // next call.
            isNight = when (weatherType) {
                ByteStrings.decode(byteArrayOf(), 70),
                ByteStrings.decode(byteArrayOf(), 166),
                StringDecoder.decode(byteArrayOf(), 88) -> true
                else -> false
            }
            return isNight
        }

    // Falls back to today's date, formatted, while the value is still empty.
    @field:JsonKey("d")
    var dateText: CharSequence = ""
        get() {
            // Once set, either by this getter or by Gson writing the field, the value is kept. An
            // empty value from JSON is replaced on the next read.
            if (field.isEmpty()) {
                // Uses the default locale and time zone, and formats the device's current time
                // rather than calendar or date.
                val format = SimpleDateFormat(ByteStrings.decode(byteArrayOf(), 193))
                field = format.format(Calendar.getInstance().time)
            }
            return field
        }
        private set

    // Copies the constructor properties only; the transient extras start over.
    fun duplicate(): WeatherData = copy()

    // Returns false at the first differing value. tempLevel, tempLowLevel, tempHighLevel,
    // currentTemp and dateText are not compared, so two readings that differ only there are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a null other or a subclass instance gives false.
        if (WeatherData::class.java != other?.javaClass) {
            return false
        }
        val weatherData = other as WeatherData
        if (temperature != weatherData.temperature) {
            return false
        }
        if (tempLow != weatherData.tempLow) {
            return false
        }
        if (tempHigh != weatherData.tempHigh) {
            return false
        }
        if (windClass != weatherData.windClass) {
            return false
        }
        if (windName != weatherData.windName) {
            return false
        }
        if (humidity != weatherData.humidity) {
            return false
        }
        if (precipitation != weatherData.precipitation) {
            return false
        }
        if (windDirection != weatherData.windDirection) {
            return false
        }
        if (windPower != weatherData.windPower) {
            return false
        }
        if (windLevel != weatherData.windLevel) {
            return false
        }
        if (uvIndex != weatherData.uvIndex) {
            return false
        }
        if (aqiLevel != weatherData.aqiLevel) {
            return false
        }
        if (airQuality != weatherData.airQuality) {
            return false
        }
        if (visibility != weatherData.visibility) {
            return false
        }
        if (sunrise != weatherData.sunrise) {
            return false
        }
        if (sunset != weatherData.sunset) {
            return false
        }
        // CharSequence comparison goes through equals, so a String and another CharSequence type
        // holding the same characters can compare unequal.
        if (observedText != weatherData.observedText) {
            return false
        }
        if (date != weatherData.date) {
            return false
        }
        if (calendar != weatherData.calendar) {
            return false
        }
        if (hour != weatherData.hour) {
            return false
        }
        if (description != weatherData.description) {
            return false
        }
        if (lifeLevel != weatherData.lifeLevel) {
            return false
        }
        if (coldLevel != weatherData.coldLevel) {
            return false
        }
        // Reading formattedDate and isNightTime here runs their getters. This may fill
        // formattedDate from calendar and overwrite isNight on both objects.
        if (formattedDate != weatherData.formattedDate) {
            return false
        }
        if (isNightTime != weatherData.isNightTime) {
            return false
        }
        if (extraInfo != weatherData.extraInfo) {
            return false
        }
        return dressingLevel == weatherData.dressingLevel
    }

    // Folds each field as its hash plus 31 times the previous result, in the same order that
    // equals checks them. For example, a result of 2 followed by a tempLow hash of 5 gives 5 + 31
    // * 2 = 67. Any field added to equals must also be folded here, so that equal objects keep
    // equal hashes.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = tempLow.hashCode() + 31 * result
        result = tempHigh.hashCode() + 31 * result
        result = windClass.hashCode() + 31 * result
        result = windName.hashCode() + 31 * result
        result = humidity.hashCode() + 31 * result
        result = precipitation.hashCode() + 31 * result
        result = windDirection.hashCode() + 31 * result
        result = windPower.hashCode() + 31 * result
        result = windLevel + 31 * result
        result = uvIndex.hashCode() + 31 * result
        // Folds two fields in one step: first aqiLevel + 31 * result, then the airQuality hash
        // plus 31 times that.
        result = airQuality.hashCode() + 31 * (aqiLevel + 31 * result)
        result = visibility.hashCode() + 31 * result
        result = sunrise.hashCode() + 31 * result
        result = sunset.hashCode() + 31 * result
        result = observedText.hashCode() + 31 * result
        // A null date or calendar contributes 0.
        result = (date?.hashCode() ?: 0) + 31 * result
        result = (calendar?.hashCode() ?: 0) + 31 * result
        result = hour.hashCode() + 31 * result
        result = description.hashCode() + 31 * result
        result = lifeLevel.hashCode() + 31 * result
        result = coldLevel.hashCode() + 31 * result
        result = formattedDate.hashCode() + 31 * result
        // Boolean.hashCode gives 1231 for true and 1237 for false. Reading isNightTime here also
        // updates isNight.
        result = isNightTime.hashCode() + 31 * result
        result = extraInfo.hashCode() + 31 * result
        return dressingLevel.hashCode() + 31 * result
    }

    // Joins decoded labels with field values and closes with ")". Each value prints through its
    // own toString, so date and calendar appear in their default Java forms, and a null prints as
    // "null".
    public override fun toString(): String {
        return ByteStrings.decode(byteArrayOf(), 56) + tempLevel + ByteStrings.decode(byteArrayOf(), 250) + tempHighLevel + ByteStrings.decode(byteArrayOf(), 173) + tempLowLevel + StringDecoder.decode(byteArrayOf(), 51) + temperature + ByteStrings.decode(byteArrayOf(), 220) + tempLow + StringDecoder.decode(byteArrayOf(), 77) + tempHigh + ByteStrings.decode(byteArrayOf(), 240) + windClass + ByteStrings.decode(byteArrayOf(), 128) + windName + ByteStrings.decode(byteArrayOf(), 89) + currentTemp + StringDecoder.decode(byteArrayOf(), 65) + humidity + StringDecoder.decode(byteArrayOf(), 113) + precipitation + ByteStrings.decode(byteArrayOf(), 6) + windDirection + StringDecoder.decode(byteArrayOf(), 65) + windPower + StringDecoder.decode(byteArrayOf(), 181) + windLevel + ByteStrings.decode(byteArrayOf(), 92) + uvIndex + StringDecoder.decode(byteArrayOf(), 58) + aqiLevel + StringDecoder.decode(byteArrayOf(), 126) + airQuality + ByteStrings.decode(byteArrayOf(), 160) + visibility + StringDecoder.decode(byteArrayOf(), 15) + sunrise + StringDecoder.decode(byteArrayOf(), 247) + sunset + ByteStrings.decode(byteArrayOf(), 130) + observedText + StringDecoder.decode(byteArrayOf(), 212) + date + ByteStrings.decode(byteArrayOf(), 199) + calendar + ByteStrings.decode(byteArrayOf(), 146) + hour + ByteStrings.decode(byteArrayOf(), 171) + description + StringDecoder.decode(byteArrayOf(), 17) + lifeLevel + ByteStrings.decode(byteArrayOf(), 200) + coldLevel + ByteStrings.decode(byteArrayOf(), 203) + extraInfo + StringDecoder.decode(byteArrayOf(), 82) + dressingLevel + ")"
    }
}
