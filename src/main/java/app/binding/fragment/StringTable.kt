/*
 * Builds two string constants by undoing a chained byte XOR and reading the bytes as UTF-8. During
 * companion initialization it then runs a series of decode calls through ByteStrings and
 * StringDecoder and keeps none of their results.
 */
package app.binding.fragment

import app.util.text.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder

internal class StringTable {
    companion object {
        // Each byte is XORed with the one before it, the first one with a fixed key
        @JvmField
        val labelOne: String = run {
            val bytes = byteArrayOf()
            // Walking from the end down to index 1 means each bytes[i-1] read still holds its
            // stored value, so every byte is XORed with its unchanged predecessor; a forward loop
            // would chain bytes that were already changed.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // Index 0 has no predecessor, so it is XORed with the constant's own key instead: 172
            // here and 24 for labelTwo.
            bytes[0] = (172 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
        @JvmField
        val labelTwo: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (24 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * Runs once, when the companion object is first initialized; the return value of each call
         * is discarded.
         */
        init {
            ByteStrings.decode(byteArrayOf(), 40)
            StringDecoder.decode(byteArrayOf(), 181)
            ByteStrings.decode(byteArrayOf(), 247)
            ByteStrings.decode(byteArrayOf(), 47)
            ByteStrings.decode(byteArrayOf(), 154)
            ByteStrings.decode(byteArrayOf(), 30)
            StringDecoder.decode(byteArrayOf(), 188)
            ByteStrings.decode(byteArrayOf(), 212)
            ByteStrings.decode(byteArrayOf(), 137)
            StringDecoder.decode(byteArrayOf(), 232)
            StringDecoder.decode(byteArrayOf(), 203)
            StringDecoder.decode(byteArrayOf(), 81)
            StringDecoder.decode(byteArrayOf(), 134)
            ByteStrings.decode(byteArrayOf(), 51)
            ByteStrings.decode(byteArrayOf(), 88)
            ByteStrings.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 223)
            StringDecoder.decode(byteArrayOf(), 18)
            ByteStrings.decode(byteArrayOf(), 36)
            ByteStrings.decode(byteArrayOf(), 214)
            StringDecoder.decode(byteArrayOf(), 247)
            ByteStrings.decode(byteArrayOf(), 177)
            StringDecoder.decode(byteArrayOf(), 236)
            ByteStrings.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 20)
            StringDecoder.decode(byteArrayOf(), 175)
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
