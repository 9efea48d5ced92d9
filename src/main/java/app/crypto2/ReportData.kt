/*
 * Gson-mapped report record with six fields, several of which default to decoded constant strings.
 * Because the class has a no-argument constructor, Gson runs these initializers, so keys absent
 * from the JSON keep their defaults. Helper methods compare reportCtr and atCtr with other decoded
 * constants and parse actType as an integer. Equality and hashing cover every field.
 */
package app.crypto2

import app.common.text.codec.impl.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

class ReportData {
    /**
     * Private and read only by isAtCtrMatch, equals, hashCode and toString.
     */
    @JsonKey("atCtr")
    private var atCtr: String? = null

    /**
     * Stays 0 when the key is absent. The private setter leaves it writable only by Gson or this
     * class.
     */
    @JsonKey("atTime")
    var atTime: Long = 0L
        private set

    @JsonKey("reportCtr")
    private var reportCtr: String? =
        StringDecoder.decode(byteArrayOf(), 67)

    /**
     * Declared non-null, but a JSON null can still be assigned by Gson. toInt() would then throw,
     * and parseActType's catch returns 0, as it does for "abc".
     */
    @JsonKey("actType")
    private var actType: String =
        StringDecoder.decode(byteArrayOf(), 83)

    @JsonKey("sfCtr")
    var sfCtr: String? =
        TextDecoder.decode(byteArrayOf(), 89)
        private set

    @JsonKey("scit")
    var scit: String? =
        TextDecoder.decode(byteArrayOf(), 134)
        private set

    /**
     * reportCtr がデコード済みの定数と一致するか判定する
     */
    fun isReportCtrMatch(): Boolean =
        reportCtr == TextDecoder.decode(byteArrayOf(), 60)

    /**
     * atCtr がデコード済みの定数と一致するか判定する
     */
    fun isAtCtrMatch(): Boolean =
        atCtr == StringDecoder.decode(byteArrayOf(), 95)

    /**
     * actType を Int にパースする。失敗時は 0 を返す。
     */
    fun parseActType(): Int = try { actType.toInt() } catch (e: Exception) { 0 }

    /**
     * Compares all six fields, including atTime and the private ones, in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportData) return false

        if (atCtr != other.atCtr) return false
        if (atTime != other.atTime) return false
        if (reportCtr != other.reportCtr) return false
        if (actType != other.actType) return false
        if (sfCtr != other.sfCtr) return false
        if (scit != other.scit) return false

        return true
    }

    /**
     * Uses the same six fields in the same order as equals, with null fields counting as 0, so
     * equal reports hash equally.
     */
    override fun hashCode(): Int {
        var value = atCtr?.hashCode() ?: 0
        value = 31 * value + atTime.hashCode()
        value = 31 * value + (reportCtr?.hashCode() ?: 0)
        value = 31 * value + actType.hashCode()
        value = 31 * value + (sfCtr?.hashCode() ?: 0)
        value = 31 * value + (scit?.hashCode() ?: 0)

        return value
    }

    /**
     * Alternates decoded label strings with each field value in declaration order and ends with
     * ')'. Null fields are appended as "null".
     */
    override fun toString(): String = buildString {
        append(TextDecoder.decode(byteArrayOf(), 149))
        append(atCtr)
        append(StringDecoder.decode(byteArrayOf(), 230))
        append(atTime)
        append(StringDecoder.decode(byteArrayOf(), 194))
        append(reportCtr)
        append(TextDecoder.decode(byteArrayOf(), 231))
        append(actType)
        append(TextDecoder.decode(byteArrayOf(), 99))
        append(sfCtr)
        append(StringDecoder.decode(byteArrayOf(), 232))
        append(scit)
        append(')')
    }
}
