/*
 * Wraps a single value and builds its string form with TextAppender, closing it with ')'.
 */
package app.cache2

import app.text.format.TextAppender
import com.xc.tqh.StringDecoder

data class ValueHolder<T>(val value: T) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var counter = 0
    override fun toString(): String =
        TextAppender.appendWithSuffix(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 103)), value, ')')
}
