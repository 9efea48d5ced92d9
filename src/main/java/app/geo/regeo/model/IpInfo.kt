/*
 * Holds one IP-based location lookup read from JSON, each field bound to its key by the JsonKey
 * alias and only ever assigned reflectively or here, since every setter is private. The coordinate
 * and expiry arrive as text and become typed values on demand through locationPoint and
 * invTimeMillis. equals, hashCode and toString read every lateinit field, so each throws
 * UninitializedPropertyAccessException if any field was never assigned.
 */
package app.geo.regeo.model

import app.core.text.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import app.location.model.LatLng
import com.xc.tqh.StringDecoder

class IpInfo {
    @JsonKey("adcode")
    lateinit var adcode: String
        private set

    @JsonKey("city")
    lateinit var city: String
        private set

    @JsonKey("country")
    private lateinit var country: String

    @JsonKey("district")
    lateinit var district: String
        private set

    @JsonKey("info")
    private lateinit var info: String

    @JsonKey("infocode")
    private lateinit var infoCode: String

    /**
     * Kept as raw text; invTimeMillis converts it on each read, so "3600" becomes 3600000 and
     * non-numeric text yields 0.
     */
    @JsonKey("invTime")
    private lateinit var invTime: String

    @JsonKey("ip")
    private lateinit var ip: String

    // invTime is given in seconds; 0 when it cannot be parsed
    val invTimeMillis: Long get() = try { invTime.toLong() * 1000 } catch (e: Exception) { 0 }

    @JsonKey("isp")
    private lateinit var isp: String

    @JsonKey("location")
    private lateinit var location: String

    /**
     * Splits on a comma and takes the first part as latitude and the second as longitude, so
     * "30.5,114.3" gives latitude 30.5 and longitude 114.3; any other part count returns the
     * (-1.0, -1.0) point, and a non-numeric part throws NumberFormatException.
     */
    val locationPoint: LatLng get() {
        val data = location.split(',')
        // A new point is built on every read, so changing the returned object never affects later
        // reads.
        val point = LatLng(-1.0, -1.0)
        if (data.size == 2) {
            point.latitude = data[0].toDouble()
            point.longitude = data[1].toDouble()
        }
        return point
    }

    @JsonKey("province")
    private lateinit var province: String

    @JsonKey("status")
    private lateinit var status: String

    /**
     * Joins decoded label pieces with the raw value of every field, ending in a closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 230) + adcode + ByteStrings.decode(byteArrayOf(), 185) + city + StringDecoder.decode(byteArrayOf(), 126) + country + StringDecoder.decode(byteArrayOf(), 192) + district + StringDecoder.decode(byteArrayOf(), 130) + info + ByteStrings.decode(byteArrayOf(), 73) + infoCode + StringDecoder.decode(byteArrayOf(), 130) + ip + StringDecoder.decode(byteArrayOf(), 2) + isp + StringDecoder.decode(byteArrayOf(), 38) + location + ByteStrings.decode(byteArrayOf(), 191) + province + ByteStrings.decode(byteArrayOf(), 155) + status + StringDecoder.decode(byteArrayOf(), 103) + invTime + ')'
    }

    /**
     * Compares all twelve fields by value, so separate objects holding the same text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IpInfo) return false
        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infoCode != other.infoCode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false
        if (invTime != other.invTime) return false
        return true
    }

    /**
     * Mixes the same twelve fields as equals with the 31 multiplier, so equal objects always hash
     * alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = adcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infoCode.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + isp.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + invTime.hashCode()
        return result
    }
}
