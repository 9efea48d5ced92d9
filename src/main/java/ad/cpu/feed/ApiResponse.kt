/*
 * Gson-mapped response carrying name, code and status strings; success is judged by comparing the
 * status with a decoded constant.
 */
package ad.cpu.feed

import app.common.lang.util.ValueUtils
import app.common.text.codec.bytes.ByteStrings
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder
import java.io.Serializable

class ApiResponse : Serializable {

    @JsonKey("name")
    private val name = ""

    @JsonKey("c")
    private val code = ""

    @JsonKey("status")
    private val status = ""

    fun getCode(): String {
        return code
    }

    /**
     * Computed on every read, so a status that is missing from the JSON stays empty and compares
     * against the constant as is.
     */
    val isSuccess: Boolean
        get() = status == StringDecoder.decode(byteArrayOf(), 133)

    fun getName(): String {
        return name
    }

    override fun toString(): String {
        // Joins a decoded label before each value, in name, code, status order.
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 226)).append(name)
            .append(ByteStrings.decode(byteArrayOf(), 27)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 17)).append(status)
        return ValueUtils.finish(byteArrayOf(13, 36), 13, builder)
    }
}
