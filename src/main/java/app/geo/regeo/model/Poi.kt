/*
 * Holds one point of interest from a reverse-geocoding response, each field bound to its JSON key
 * by the JsonKey alias. Apart from name, every field is typed Any?, so whatever object the parser
 * supplies is kept as is and compared through that object's own equals. Only name and type can be
 * read from outside, both with private setters. Every field is nullable and starts as null, so a
 * missing key leaves null instead of making later reads throw.
 */
package app.geo.regeo.model

import app.core.text.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

class Poi {
    @JsonKey("address")
    private var address: Any? = null

    @JsonKey("businessarea")
    private var businessArea: Any? = null

    @JsonKey("direction")
    private var direction: Any? = null

    @JsonKey("distance")
    private var distance: Any? = null

    @JsonKey("id")
    private var id: Any? = null

    @JsonKey("location")
    private var location: Any? = null

    @JsonKey("name")
    var name: String? = null
        private set

    @JsonKey("poiweight")
    private var poiWeight: Any? = null

    @JsonKey("tel")
    private var tel: Any? = null

    @JsonKey("type")
    var type: Any? = null
        private set
    /**
     * Joins decoded label pieces with every field; a null field appears as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 66) + address + StringDecoder.decode(byteArrayOf(), 86) + businessArea + ByteStrings.decode(byteArrayOf(), 43) + direction + ByteStrings.decode(byteArrayOf(), 36) + distance + StringDecoder.decode(byteArrayOf(), 33) + id + StringDecoder.decode(byteArrayOf(), 194) + location + ByteStrings.decode(byteArrayOf(), 44) + name + ByteStrings.decode(byteArrayOf(), 190) + poiWeight + ByteStrings.decode(byteArrayOf(), 18) + tel + StringDecoder.decode(byteArrayOf(), 103) + type + ')'
    }

    /**
     * Compares all ten fields with ==, which handles null on either side, so two instances with
     * every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Poi) return false
        if (address != other.address) return false
        if (businessArea != other.businessArea) return false
        if (direction != other.direction) return false
        if (distance != other.distance) return false
        if (id != other.id) return false
        if (location != other.location) return false
        if (name != other.name) return false
        if (poiWeight != other.poiWeight) return false
        if (tel != other.tel) return false
        if (type != other.type) return false
        return true
    }

    /**
     * A null field adds 0, so an all-null Poi hashes to 0: each step multiplies 0 by 31 and adds 0
     * again.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (businessArea?.hashCode() ?: 0)
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (poiWeight?.hashCode() ?: 0)
        result = 31 * result + (tel?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
