/*
 * Holds one address record read through Gson, where each field is bound to a JSON key by
 * SerializedName and most location fields are typed Any? so they accept whatever JSON value
 * arrives. The cityOrProvince getter picks a readable name from those loosely typed fields.
 * equals, hashCode and toString all walk the same twelve fields in the same order.
 */
package app.geo.regeo.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.util.text.codec.strings.EncodedStrings
import com.xc.tqh.StringDecoder

class AddressInfo {

    /**
     * Being lateinit, adcode throws when read, including from toString, equals or hashCode, if the
     * JSON lacked this key and nothing else set it.
     */
    @JsonKey("adcode")
    lateinit var adcode: String//地区编码

    @JsonKey("building")
    var building: NamedType? = null
    /**
     * The elements are untyped, so each entry keeps whatever structure Gson parses for it.
     */
    @JsonKey("businessAreas")
    private var businessAreas: MutableList<Any>? = null

    /**
     * This is typed Any? because the value may not be a string, and cityOrProvince only uses it
     * when it is.
     */
    @JsonKey("city")
    private var city: Any? = null

    /**
     * Prefers city when it is a String, otherwise province when that is a String, else the empty
     * string. For example, a city given as a JSON array with province "X" yields "X". An
     * empty-string city still wins over province, since only the type is checked.
     */
    val cityOrProvince get() = if (city is String) {
        // The explicit cast is needed because city is a mutable property, so the is-check cannot
        // smart cast it.
        city as String
    } else if(province is String) {
        province as String
    } else {
        ""
    }

    @JsonKey("citycode")
    private var cityCode: Any? = null//城市编码
    @JsonKey("country")
    private var country: Any? = null//国家
    @JsonKey("district")
    var district: Any? = null//区域

    @JsonKey("neighborhood")
    private var neighborhood: Any? = null
    @JsonKey("province")
    private var province: Any? = null//省/直辖市
    @JsonKey("streetNumber")
    var streetNumber: Any? = null
    @JsonKey("towncode")
    private var townCode: Any? = null
    @JsonKey("township")
    var township: Any? = null//乡镇

    /**
     * Concatenates, in field order, the text from each decode call followed by that field's value,
     * closing with ')'. Null fields print as "null", and an unset adcode makes it throw.
     */
    override fun toString(): String {
        return EncodedStrings.decode(byteArrayOf(), 205) + adcode +
                EncodedStrings.decode(byteArrayOf(), 175) + building +
                EncodedStrings.decode(byteArrayOf(), 59) + businessAreas +
                EncodedStrings.decode(byteArrayOf(), 84) + city +
                EncodedStrings.decode(byteArrayOf(), 145) + cityCode +
                StringDecoder.decode(byteArrayOf(), 50) + country +
                EncodedStrings.decode(byteArrayOf(), 89) + district +
                EncodedStrings.decode(byteArrayOf(), 157) + neighborhood +
                StringDecoder.decode(byteArrayOf(), 141) + province +
                EncodedStrings.decode(byteArrayOf(), 159) + streetNumber +
                EncodedStrings.decode(byteArrayOf(), 71) + townCode +
                EncodedStrings.decode(byteArrayOf(), 147) + township + ')'
    }

    /**
     * Compares every field with ==, so Any? fields use their runtime types' equals and lists
     * compare by contents in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AddressInfo) return false
        if (adcode != other.adcode) return false
        if (building != other.building) return false
        if (businessAreas != other.businessAreas) return false
        if (city != other.city) return false
        if (cityCode != other.cityCode) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (neighborhood != other.neighborhood) return false
        if (province != other.province) return false
        if (streetNumber != other.streetNumber) return false
        if (townCode != other.townCode) return false
        if (township != other.township) return false
        return true
    }

    /**
     * Folds the same fields that equals compares, using 0 for a null field, so equal objects hash
     * equally. For example, with only adcode set, the result is adcode.hashCode() times 31 to the
     * 11th power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result: Int = adcode.hashCode()
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (businessAreas?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (neighborhood?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (townCode?.hashCode() ?: 0)
        result = 31 * result + (township?.hashCode() ?: 0)
        return result
    }

}
