/*
 * Holds one geocoded address as mutable string fields that Gson maps to short JSON keys, and adds
 * derived display text and identity. Fields start as empty strings rather than null, so the checks
 * below use isNotEmpty. township and cacheHit are @Transient, so Gson skips them and they carry
 * only in-memory state. fullAddress builds display text from the formatted fields and falls back
 * to the raw parts. equals and hashCode key on street number and adcode alone, and toString dumps
 * every field plus fullAddress.
 */
package app.geo.geocode

import com.xc.tqh.StringDecoder
import app.common.builder.outline.TextAppender
import app.common.text.codec.impl.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey

open class GeocodeAddress {
    /**
     * 获取门牌号
     */
    @JsonKey("n")
    var streetNumber = "" //门牌号
    /**
     * 获取区域编码
     */
    @JsonKey("ac")
    var adcode = "" //区域编码
    /**
     * 获取当前经度
     */
    @JsonKey("lng")
    var longitude = "" //当前经度
    /**
     * 获取当前纬度
     */
    @JsonKey("lat")
    var latitude = "" //当前纬度
    /**
     * 获取地址所在的区
     *
     * @return 区
     */
    @JsonKey("district")
    var district = "" //所在地区
    /**
     * 获取街道名
     */
    @Transient
    var township = "" //所在街道

    /**
     * 获取格式化后的地址
     * @return String
     */
    @JsonKey("formatAddress")
    var formattedAddress = "" //格式化后的地址

    /**
     * 格式化地区名
     * @return 地区名称
     */
    @JsonKey("formatDistrict")
    var formattedDistrict = "" //格式化后的地区

    /*
    * 从缓存中获取
    */
    @JvmField
    @Transient
    var cacheHit = false

    /**
     * With a formattedAddress, it is prefixed by formattedDistrict when the two differ, else by
     * streetNumber when that differs. Without one, the result is the first non-empty of district,
     * streetNumber and township, or an empty string. Example: formattedAddress "Main Rd 5" with
     * formattedDistrict "West" gives "West", a separator, then "Main Rd 5".
     */
    val fullAddress: String
        get() {
            val builder = StringBuilder()
            if (formattedAddress.isNotEmpty()) {
                val address = formattedAddress
                if (address != formattedDistrict) {
                    builder.append(formattedDistrict)
                    builder.append(StringDecoder.decode(byteArrayOf(), 19))
                } else if (address != streetNumber) {
                    // This branch is reached only when formattedAddress equals formattedDistrict,
                    // so the district is never written twice.
                    builder.append(streetNumber)
                    builder.append(StringDecoder.decode(byteArrayOf(), 94))
                }
                builder.append(formattedAddress)
            } else {
                builder.apply {
                    when {
                        district.isNotEmpty() -> append(district)
                        streetNumber.isNotEmpty() -> append(streetNumber)
                        township.isNotEmpty() -> append(township)
                    }
                }
            }
            return builder.toString()
        }

    /**
     * Both coordinates must be non-empty. Their text is not parsed or range-checked.
     */
    fun hasCoordinates(): Boolean {
        return longitude.isNotEmpty() && latitude.isNotEmpty()
    }

    override fun equals(o: Any?): Boolean = when {
        this === o -> true
        // The class must match exactly, so a subclass instance never equals a plain
        // GeocodeAddress.
        javaClass != o?.javaClass -> false
        else -> (o as GeocodeAddress)
            .let { streetNumber == it.streetNumber && adcode == it.adcode }
    }

    /**
     * Uses the same two fields as equals, so equal objects share a hash. Both are vars, so
     * changing one after the object is stored in a hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var hashCode = streetNumber.hashCode()
        hashCode = 31 * hashCode + adcode.hashCode()
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 250)).append(streetNumber)
            .append(StringDecoder.decode(byteArrayOf(), 144)).append(adcode)
            .append(StringDecoder.decode(byteArrayOf(), 46)).append(longitude)
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(latitude)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(district)
            .append(TextDecoder.decode(byteArrayOf(), 205)).append(township)
            .append(StringDecoder.decode(byteArrayOf(), 140)).append(cacheHit)
            .append(TextDecoder.decode(byteArrayOf(), 112)).append(formattedAddress)
            .append(StringDecoder.decode(byteArrayOf(), 127)).append(formattedDistrict)
            .append(TextDecoder.decode(byteArrayOf(), 118)).append(fullAddress)
        // The assembled builder, which includes the transient fields, goes through
        // TextAppender.appendDecoded, and that call's return is the final string.
        return TextAppender.appendDecoded(byteArrayOf(), 29, builder)
    }
}
