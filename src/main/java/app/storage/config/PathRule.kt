/*
 * Holds one mutable path rule made of a key, label, type, parent and prefix, which default to
 * empty strings and zero. The setters replace single fields in place. Equality compares only key,
 * through TextUtils.equals. hashCode and toString take in all five fields with help from
 * DataClassHelper.
 */
package app.storage.config

import android.text.TextUtils
import app.util.helpers.data.DataClassHelper
import app.util.text.codec.strings.StringCodec
import com.xc.tqh.StringDecoder

/** 路径规则 */
class PathRule(@JvmField var key: String = "", @JvmField var label: String = "",
               @JvmField var type: Int = 0, @JvmField var parent: String = "",
               @JvmField var prefix: String = "") {

    /**
     * Decodes the marker on every call, so calling this often repeats that decoding work.
     */
    fun startsWithPrefix() =
        prefix.startsWith(StringDecoder.decode(byteArrayOf(), 108))

    fun setParent(parent: String) {
        this.parent = parent
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setKey(key: String) {
        this.key = key
    }

    override fun equals(other: Any?) = other != null && other is PathRule && TextUtils.equals(other.key, key)

    /**
     * Starts from key's hash times 31. It passes label, that running value and 31 to
     * DataClassHelper.hashStep, adds type and multiplies by 31 again. It then does the same step
     * with parent and adds prefix's hash last.
     */
    override fun hashCode(): Int {
        val keyHash = key.hashCode() * 31
        val labelHash = (DataClassHelper.hashStep(label, keyHash, 31) + type) * 31
        val parentHash = DataClassHelper.hashStep(parent, labelHash, 31)
        return prefix.hashCode() + parentHash
    }

    override fun toString() = DataClassHelper.appendClosing(StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 130)).append(key)
        .append(StringCodec.decode(byteArrayOf(), 150)).append(label)
        .append(StringDecoder.decode(byteArrayOf(), 92)).append(type)
        .append(StringCodec.decode(byteArrayOf(), 32)).append(parent)
        .append(StringCodec.decode(byteArrayOf(), 111)), prefix, ')')
}
