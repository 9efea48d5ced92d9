/*
 * Holds one day's weather for a city. Gson fills the fields that carry a SerializedName key from
 * JSON, and skips the @Transient fields, which the caller sets. dateText builds a display string
 * from date through WeatherText.describeDay and caches it in formattedDate. isRainy is recomputed
 * on every read by matching dateText against three decoded strings. equals and hashCode read
 * dateText and isRainy, so calling either one can fill the formattedDate cache as a side effect.
 */
package app.calendar.text

import app.calendar.text.WeatherText as DateTextFormatter
import app.calendar.util.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringCipher
import java.util.Calendar
import java.util.Date

//天气信息
class WeatherInfo {
    /**城市id*/
    @Transient
    var cityId: Int = 0


    /**温度等级*/
    @JsonKey("tlv")
    var tempLevel = 0

    /**最高温等级*/
    @JsonKey("thlv")
    var highTempLevel = 0

    /**最低温等级*/
    @JsonKey("tllv")
    var lowTempLevel = 0

    /**风速等级*/
    @JsonKey("wlv")
    var windLevel = 0

    /**空气质量等级*/
    @JsonKey("aqilv")
    var aqiLevel = 0

    /**温度*/
    @JsonKey("t")
    var temperature: CharSequence = ""

    /**最低温度*/
    @JsonKey("tl")
    var tempLow: CharSequence = ""

    /**最高温度*/
    @JsonKey("th")
    var tempHigh: CharSequence = ""

    /**风向等级*/
    @JsonKey("wc")
    var windClass: CharSequence = ""

    /**风向描述*/
    @JsonKey("wn")
    var windName: CharSequence = ""

    /**风速描述*/
    @JsonKey("wcn")
    var windClassName: CharSequence = ""

    /**风速*/
    @JsonKey("wnn")
    var windNumber: CharSequence = ""

    /**湿度*/
    @JsonKey("hu")
    var humidity: CharSequence = ""

    /**降雨量*/
    @JsonKey("pr")
    var precipitation: CharSequence = ""

    /**风向*/
    @JsonKey("wd")
    var windDirection: CharSequence = ""

    /**风力*/
    @JsonKey("wi")
    var windPower: CharSequence = ""

    /**紫外线强度*/
    @JsonKey("uv")
    var uvIndex: CharSequence = ""

    /**空气质量*/
    @JsonKey("aqi")
    var aqi: CharSequence = ""

    /**能见度*/
    @JsonKey("vis")
    var visibility: CharSequence = ""

    /**日出时间*/
    @JsonKey("srt")
    var sunrise: CharSequence = ""

    /**日落时间*/
    @JsonKey("sst")
    var sunset: CharSequence = ""

    /**实况天气*/
    @JsonKey("h")
    var observedText: CharSequence = ""

    /**白天天气*/
    @JsonKey("d")
    var dayForecast: CharSequence = ""

    /**晚上天气*/
    @JsonKey("d")
    var nightForecast: CharSequence? = ""

    /**生活指数等级*/
    @JsonKey("lifeLv")
    var lifeLevel: CharSequence = ""

    /**冷事件等级*/
    @JsonKey("coldLv")
    var coldLevel: CharSequence = ""

    /**温馨提示*/
    @JsonKey("")
    var extra: CharSequence = ""

    /**穿衣指数（服装描述）*/
    @JsonKey("dressingLv")
    var dressingLevel: CharSequence = ""

    /**
     * Being transient, this is never read from JSON, yet equals and hashCode include it; a null
     * value hashes as 0.
     */
    @Transient
    var updateTime: Date? = null

    /**
     * Source for dateText. Once formattedDate is non-empty, changing this no longer changes
     * dateText unless formattedDate is reset to an empty string.
     */
    @Transient
    var date: Calendar? = null

    /**日期显示文本*/
    @Transient
    var formattedDate = ""

    /**
     * Not part of equals, hashCode or toString, so two records differing only in this compare
     * equal.
     */
    @Transient
    var count: Int = 0

    /**日期显示文本，为空时按 date 生成并缓存*/
    val dateText: String
        get() {
            // Formats only when nothing is cached and a date exists. With a null date the getter
            // returns the current formattedDate, initially empty. If describeDay returns an empty
            // string, it runs again on every read.
            if (formattedDate.isEmpty() && date != null) {
                // date is a mutable property, so the null check above cannot smart-cast it; the
                // non-null assertion is needed to pass it on.
                formattedDate = DateTextFormatter.describeDay(date!!, true)
            }
            return formattedDate
        }

    /**日期显示文本是否为几个特定取值之一*/
    @Transient
    var isRainy = false
        get() {
            // The backing field is overwritten on every read, so a value assigned through the
            // setter lasts only until the next get. Reading dateText here may itself trigger and
            // cache the date formatting.
            field = when (dateText) {
                StringDecoder.decode(byteArrayOf(), 14) -> true
                StringDecoder.decode(byteArrayOf(), 107) -> true
                StringDecoder.decode(byteArrayOf(), 43) -> true
                else -> false
            }

            // Returns the freshly computed match: true only when dateText equals one of the three
            // decoded strings, otherwise false.
            return field
        }

    /**
     * Equality is field by field over a fixed subset; cityId, the level fields tempLevel,
     * highTempLevel and lowTempLevel, windClassName, windNumber, nightForecast and count are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // WeatherInfo.
        if (javaClass != other?.javaClass)
            return false

        // Cast is safe after the class check and lets the comparisons below read other's fields
        // directly.
        other as WeatherInfo

        // CharSequence values are compared with equals, so for String values this compares
        // characters; a String and another CharSequence type holding the same text do not compare
        // equal.
        if (temperature != other.temperature)
            return false
        if (tempLow != other.tempLow)
            return false
        if (tempHigh != other.tempHigh)
            return false
        if (windClass != other.windClass)
            return false
        if (windName != other.windName)
            return false
        if (humidity != other.humidity)
            return false
        if (precipitation != other.precipitation)
            return false
        if (windDirection != other.windDirection)
            return false
        if (windPower != other.windPower)
            return false
        if (windLevel != other.windLevel)
            return false
        if (uvIndex != other.uvIndex)
            return false
        if (aqiLevel != other.aqiLevel)
            return false
        if (aqi != other.aqi)
            return false
        if (visibility != other.visibility)
            return false
        if (sunrise != other.sunrise)
            return false
        if (sunset != other.sunset)
            return false
        if (updateTime != other.updateTime)
            return false
        // Calendar.equals compares the time instant together with calendar settings such as time
        // zone, so the same moment held in differently configured calendars counts as a
        // difference.
        if (date != other.date)
            return false
        if (observedText != other.observedText)
            return false
        if (dayForecast != other.dayForecast)
            return false
        if (lifeLevel != other.lifeLevel)
            return false
        if (coldLevel != other.coldLevel)
            return false
        // Reading dateText on both objects may format and cache each one's date before comparing.
        if (dateText != other.dateText)
            return false
        // isRainy is recomputed from dateText on both sides, so this compares derived values, not
        // stored flags.
        if (isRainy != other.isRainy)
            return false
        if (extra != other.extra)
            return false
        if (dressingLevel != other.dressingLevel)
            return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold: each step multiplies the running result by 31 and adds
     * the next field's hash.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + tempLow.hashCode()
        result = 31 * result + tempHigh.hashCode()
        result = 31 * result + windClass.hashCode()
        result = 31 * result + windName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windPower.hashCode()
        // Int fields are added as their own value, e.g. windLevel 3 contributes 3 at this step.
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + aqiLevel
        result = 31 * result + aqi.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + "".hashCode()
        // Nullable fields contribute 0 when null, so a null updateTime and a null date each add
        // nothing beyond the multiplication.
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + observedText.hashCode()
        result = 31 * result + dayForecast.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        result = 31 * result + dateText.hashCode()
        // Boolean hash is 1231 for true and 1237 for false, so the rainy state always changes the
        // result.
        result = 31 * result + isRainy.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    /**
     * Builds a single line from decoded label texts followed by each field value. Null updateTime
     * or date are appended as the text null. The last label carries no value after it, and the
     * text ends with a closing parenthesis.
     */
    override fun toString(): String {
        return (""
                + StringCipher.decode(byteArrayOf(), 126) + tempLevel
                + StringCipher.decode(byteArrayOf(), 230) + highTempLevel
                + StringCipher.decode(byteArrayOf(), 206) + lowTempLevel
                + StringCipher.decode(byteArrayOf(), 172) + temperature
                + StringDecoder.decode(byteArrayOf(), 254) + tempLow
                + StringDecoder.decode(byteArrayOf(), 92) + tempHigh
                + StringDecoder.decode(byteArrayOf(), 206) + windClass
                + StringDecoder.decode(byteArrayOf(), 234) + windName
                + StringCipher.decode(byteArrayOf(), 192) + cityId
                + StringCipher.decode(byteArrayOf(), 218) + humidity
                + StringDecoder.decode(byteArrayOf(), 248) + precipitation
                + StringDecoder.decode(byteArrayOf(), 56) + windDirection
                + StringCipher.decode(byteArrayOf(), 224) + windPower
                + StringCipher.decode(byteArrayOf(), 10) + windLevel
                + StringCipher.decode(byteArrayOf(), 166) + uvIndex
                + StringCipher.decode(byteArrayOf(), 185) + aqiLevel
                + StringCipher.decode(byteArrayOf(), 72) + aqi
                + StringCipher.decode(byteArrayOf(), 31) + visibility
                + StringDecoder.decode(byteArrayOf(), 239) + sunrise
                + StringDecoder.decode(byteArrayOf(), 24) + sunset
                + StringDecoder.decode(byteArrayOf(), 189)
                + StringCipher.decode(byteArrayOf(), 162) + updateTime
                + StringCipher.decode(byteArrayOf(), 209) + date
                + StringCipher.decode(byteArrayOf(), 159) + observedText
                + StringCipher.decode(byteArrayOf(), 15) + dayForecast
                + StringCipher.decode(byteArrayOf(), 61) + lifeLevel
                + StringDecoder.decode(byteArrayOf(), 10) + coldLevel
                + StringCipher.decode(byteArrayOf(), 25) + extra
                + StringDecoder.decode(byteArrayOf(), 175) + dressingLevel
                + ")")
    }
}
