/*
 * Gson-mapped district record in which adcode, name, grade and id are publicly readable but set
 * only inside the class, while citycode and subId stay private. equals compares all six fields and
 * hashCode mixes the same six, so the two agree.
 */
package app.geo.geocode.region

import com.xc.tqh.StringDecoder
import app.common.text.codec.impl.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey

class DistrictInfo {
    @JsonKey("adcode")
    var adcode: String? = null
        private set

    /**
     * 所属城市的citycode
     */
    @JsonKey("citycode")
    private var citycode: String? = null

    /**
     * 区域名称
     */
    @JsonKey("addressName")
    var addressName: String? = null
        private set

    /**
     * 区域等级
     * @return 区域等级
     */
    @JsonKey("grade")
    var grade = 0
        /**
         * Keeps 0 when the JSON carries no grade.
         */
        private set

    @JsonKey("id")
    var id: String? = null
        private set

    @JsonKey("subid")
    private var subId: String? = null
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DistrictInfo) return false
        // Any mismatch among the six fields gives false. The order of the checks matters only for
        // speed.
        return adcode == o.adcode && citycode == o.citycode && addressName == o.addressName && id == o.id && subId == o.subId && grade == o.grade
    }

    override fun hashCode(): Int {
        // The five strings are folded in declaration order with multiplier 31, then grade is added
        // last as a plain int.
        var result = adcode!!.hashCode()
        result = 31 * result + citycode!!.hashCode()
        result = 31 * result + addressName!!.hashCode()
        result = 31 * result + id!!.hashCode()
        result = 31 * result + subId!!.hashCode()
        result = 31 * result + grade
        return result
    }

    /**
     * Each field follows a decoded label and the text closes with ')'. A null field prints as
     * "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 130)).append(adcode)
            .append(StringDecoder.decode(byteArrayOf(), 40)).append(citycode)
            .append(StringDecoder.decode(byteArrayOf(), 22)).append(addressName)
            .append(StringDecoder.decode(byteArrayOf(), 3)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 113)).append(subId)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(grade)
            .append(')')
            .toString()
    }
}
