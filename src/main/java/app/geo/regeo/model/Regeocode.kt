/*
 * Holds the reverse-geocoding part of a response: an AddressInfo with the address parts, a
 * formatted address, and lists of points of interest, areas, road intersections and roads whose
 * elements stay untyped. addressComponent and formattedAddress are lateinit, so toString, equals
 * and hashCode throw if either was never set, while the four lists may stay null.
 */
package app.geo.regeo.model

import app.core.text.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

class Regeocode {
    @JsonKey("addressComponent")
    lateinit var addressComponent: AddressInfo
        private set

    @JsonKey("aois")
    private var aois: List<Any>? = null

    @JsonKey("formatted_address")
    private lateinit var formattedAddress: String

    @JsonKey("pois")
    var pois: List<Any>? = null
        private set

    @JsonKey("roadinters")
    private var roadinters: List<Any>? = null

    @JsonKey("roads")
    private var roads: List<Any>? = null
    /**
     * Embeds addressComponent and each list through their own toString.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 7) + addressComponent + ByteStrings.decode(byteArrayOf(), 29) + aois + ByteStrings.decode(byteArrayOf(), 41) + formattedAddress + ByteStrings.decode(byteArrayOf(), 171) + pois + ByteStrings.decode(byteArrayOf(), 51) + roadinters + StringDecoder.decode(byteArrayOf(), 190) + roads + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Regeocode) return false
        if (addressComponent != other.addressComponent) return false
        if (aois != other.aois) return false
        if (formattedAddress != other.formattedAddress) return false
        if (pois != other.pois) return false
        if (roadinters != other.roadinters) return false
        if (roads != other.roads) return false
        return true
    }

    /**
     * A null list adds 0 while both lateinit fields are always hashed, covering the same six
     * fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = addressComponent.hashCode()
        result = 31 * result + (aois?.hashCode() ?: 0)
        result = 31 * result + formattedAddress.hashCode()
        result = 31 * result + (pois?.hashCode() ?: 0)
        result = 31 * result + (roadinters?.hashCode() ?: 0)
        result = 31 * result + (roads?.hashCode() ?: 0)
        return result
    }
}
