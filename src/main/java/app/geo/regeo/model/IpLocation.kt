/*
 * Holds an IP-based location reply in which every field is a lateinit String bound to a JSON key
 * through Gson's SerializedName. getLatLng turns the comma-separated location string into a
 * LatLng, falling back to (-1.0, -1.0). equals, hashCode and toString cover all eleven fields in
 * declaration order.
 */
package app.geo.regeo.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.location.model.LatLng
import app.util.text.codec.strings.EncodedStrings
import com.xc.tqh.StringDecoder

class IpLocation {
    @JsonKey("adcode")
    lateinit var adcode: String//地区编码

    @JsonKey("city")
    lateinit var city: String//城市

    @JsonKey("country")
    private lateinit var country: String//国家

    @JsonKey("district")
    lateinit var district: String//区域

    @JsonKey("info")
    private lateinit var info: String//信息
    @JsonKey("infocode")
    private lateinit var infocode: String//信息编码

    @JsonKey("ip")
    private lateinit var ip: String

    @JsonKey("isp")
    private lateinit var isp: String

    @JsonKey("location")
    private lateinit var location: String//经纬坐标

    fun getLatLng(): LatLng {

        // This value is returned unchanged whenever the string does not split into exactly two
        // parts.
        val latLng = LatLng(-1.0,-1.0)
        val split = location.split(',')
         if(split.size == 2) {
             latLng.latitude = split[0].toDouble()
             latLng.longitude = split[1].toDouble()
         }
        return latLng
    }

    @JsonKey("province")
    private lateinit var province: String
    @JsonKey("status")
    private lateinit var status: String//状态

    /**
     * Uses the same layout as the other models: text from a decode call before each field value,
     * then ')'. It throws if any field was never set.
     */
    override fun toString(): String {
        return EncodedStrings.decode(byteArrayOf(), 195) + adcode +
                EncodedStrings.decode(byteArrayOf(), 114) + city +
                EncodedStrings.decode(byteArrayOf(), 91) + country +
                StringDecoder.decode(byteArrayOf(), 141) + district +
                StringDecoder.decode(byteArrayOf(), 252) + info +
                EncodedStrings.decode(byteArrayOf(), 60) + infocode +
                EncodedStrings.decode(byteArrayOf(), 83) + ip +
                StringDecoder.decode(byteArrayOf(), 153) + isp +
                EncodedStrings.decode(byteArrayOf(), 228) + location +
                StringDecoder.decode(byteArrayOf(), 91) + province +
                StringDecoder.decode(byteArrayOf(), 191) + status + ')'
    }

    /**
     * None of the eleven fields is nullable, so an unset field on either object throws instead of
     * comparing unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is IpLocation) return false
        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infocode != other.infocode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false
        return true
    }

    /**
     * The 31-multiplier fold covers the same eleven fields as equals, keeping the hash consistent
     * with it.
     */
    override fun hashCode(): Int {
        var result: Int = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infocode.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

}
