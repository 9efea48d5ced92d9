/*
 * Value type whose instances all compare equal and report a type of zero; its text form is
 * assembled through OutlineHelper and TextDecoder.
 */
package app.core.data.model

import app.common.strings.codec.core.TextDecoder
import app.common.support.outline.OutlineHelper

class RouteTarget {
    val type: Int
        get() = 0

    /**
     * Any other RouteTarget counts as equal, since the class holds no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteTarget) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String {
        val builder = StringBuilder()
        OutlineHelper.appendText(byteArrayOf(), 138, builder, 0)
        OutlineHelper.appendText(byteArrayOf(), 161, builder, 0)
        OutlineHelper.appendTextAndValue(byteArrayOf(), 17, builder, null)
        return builder.append(TextDecoder.decode(byteArrayOf(), 63)).append(0).append(')').toString()
    }
}
