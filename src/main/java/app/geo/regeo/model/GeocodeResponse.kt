/*
 * Wraps a geocoding reply: status, info, infocode and count are kept as strings, and geocodes
 * holds the parsed GeocodeResult list. All five properties are lateinit, so toString, equals and
 * hashCode throw when any key was absent from the JSON and never set.
 */
package app.geo.regeo.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.util.text.codec.strings.EncodedStrings
import com.xc.tqh.StringDecoder

class GeocodeResult2 {

    @JsonKey("count")
    private lateinit var count: String//返回结果数目
    @JsonKey("geocodes")
    lateinit var geocodes: List<GeocodeResult>

    @JsonKey("info")
    private lateinit var info: String//返回的状态信息

    @JsonKey("infocode")
    lateinit var infocode: String//返回状态说明
    @JsonKey("status")
    private lateinit var status: String

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 154) + count +
                StringDecoder.decode(byteArrayOf(), 235) + geocodes +
                StringDecoder.decode(byteArrayOf(), 158) + info +
                StringDecoder.decode(byteArrayOf(), 66) + infocode +
                EncodedStrings.decode(byteArrayOf(), 58) + status + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is GeocodeResult2) return false
        if (count != other.count) return false
        // List equality compares the elements in order, relying on GeocodeResult's own equals.
        if (geocodes != other.geocodes) return false
        if (info != other.info) return false
        if (infocode != other.infocode) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Uses the same 31-multiplier fold as equals, over all five fields with no null fallback, so
     * equal replies hash equally.
     */
    override fun hashCode(): Int {
        var result: Int = count.hashCode()
        result = 31 * result + geocodes.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + infocode.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

}
