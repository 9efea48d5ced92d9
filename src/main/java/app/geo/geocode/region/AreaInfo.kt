/*
 * Gson-mapped area record with a publicly readable name and adcode plus a private integer
 * citycode. equals and hashCode combine all three fields, and toString labels each one.
 */
package app.geo.geocode.region

import app.common.text.codec.impl.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey

class AreaInfo {
    @JsonKey("areaName")
    var areaName: String? = null
        private set

    @JsonKey("citycode")
    private var citycode = 0

    @JsonKey("adcode")
    var adcode: String? = null
        private set

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AreaInfo) return false
        // citycode is compared as an int. The string fields use Kotlin ==, which treats two nulls
        // as equal.
        return citycode == o.citycode && areaName == o.areaName && adcode == o.adcode
    }

    override fun hashCode(): Int {
        // Starts from the integer citycode and folds in each string with the usual multiplier 31.
        var result = citycode
        result = 31 * result + areaName!!.hashCode()
        result = 31 * result + adcode!!.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 155)).append(citycode)
            .append(TextDecoder.decode(byteArrayOf(), 240)).append(areaName)
            .append(TextDecoder.decode(byteArrayOf(), 173)).append(adcode)
            .append(')')
            .toString()
    }
}
