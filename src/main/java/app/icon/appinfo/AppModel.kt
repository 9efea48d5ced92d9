/*
 * Model handed to AppIconLoader; its equals and hashCode decide when Glide treats two requests as
 * the same cached icon.
 */
package app.icon.appinfo

import app.util.build.text.StringBuilders
import com.xc.tqh.StringDecoder

class AppModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different classes are never equal, even subclasses.
        if (javaClass != other?.javaClass) return false

        other as AppModel

        if ("" != "") return false
        if (null != null) return false
        if ("" != "") return false

        return true
    }

    override fun hashCode(): Int {
        // A constant hash keeps hashCode consistent with equals for all instances.
        return 0
    }

    override fun toString(): String {
        // The string is assembled from decoded byte sequences appended in order.
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 154, builder, "")
        builder.append(StringDecoder.decode(byteArrayOf(), 236))
        builder.append(null as Any?)
        StringBuilders.appendDecoded(byteArrayOf(), 203, builder, "")
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(), 149, builder)
    }
}
