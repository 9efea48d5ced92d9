/*
 * Turns incoming action values into report strings: accept picks one of three encoded byte arrays
 * by action, decode rebuilds the text, and the result goes out through the shared ReportProxy
 * instance. Actions other than OPEN, CLOSE and REFRESH, and null, send nothing.
 */
package app.text.dispatch

import app.analytics.sink.ReportProxy
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType

object StringDispatcher : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // A null input falls through to the empty else branch, but a non-null value that is not an
        // ActionType fails the cast and throws before any branch runs.
        when (o as ActionType?) {
            ActionType.OPEN -> {
                // Each branch builds a new array literal on every call, which matters because
                // decode overwrites the array it is given.
                val s = decode(
                    byteArrayOf(
                        'D'.toByte(),
                        0x1B,
                        'k'.toByte(),
                        0x04,
                        't'.toByte(),
                        0x01,
                        'q'.toByte(),
                        '.'.toByte(),
                        'H'.toByte(),
                        '\''.toByte(),
                        'H'.toByte(),
                        '<'.toByte(),
                        'Y'.toByte(),
                        '+'.toByte(),
                        't'.toByte(),
                        0x17,
                        '{'.toByte(),
                        0x14,
                        'g'.toByte(),
                        0x02,
                    ),
                    6
                )
                // The decoded text is sent only after decode has finished rewriting every byte.
                ReportProxy.getInstance().send(s)
            }

            ActionType.CLOSE -> {
                val s1 = decode(
                    byteArrayOf(
                        0xED.toByte(),
                        0xB2.toByte(),
                        0xC2.toByte(),
                        0xAD.toByte(),
                        0xDD.toByte(),
                        0xA8.toByte(),
                        0xD8.toByte(),
                        0x87.toByte(),
                        0xE1.toByte(),
                        0x8E.toByte(),
                        0xE1.toByte(),
                        0x95.toByte(),
                        0xF0.toByte(),
                        0x82.toByte(),
                        0xDD.toByte(),
                        0xBE.toByte(),
                        0xD2.toByte(),
                        0xBB.toByte(),
                        0xD8.toByte(),
                        0xB3.toByte(),
                    ),
                    175
                )
                ReportProxy.getInstance().send(s1)
            }

            ActionType.REFRESH -> {
                val s2 = decode(
                    byteArrayOf(
                        0x00,
                        0x5F,
                        '/'.toByte(),
                        '@'.toByte(),
                        '0'.toByte(),
                        'E'.toByte(),
                        '5'.toByte(),
                        'j'.toByte(),
                        0x0C,
                        'c'.toByte(),
                        0x0C,
                        'x'.toByte(),
                        0x1D,
                        'o'.toByte(),
                        '0'.toByte(),
                        'C'.toByte(),
                        '+'.toByte(),
                        'D'.toByte(),
                        '3'.toByte(),
                    ),
                    66
                )
                ReportProxy.getInstance().send(s2)
            }

            else -> {}
        }
    }

    // Undoes the chained XOR from the last byte down, then the key on the first byte
    private fun decode(bytes: ByteArray, key: Int): String {
        // Walking downward means bytes[i - 1] is still in its encoded form when it is used. For
        // example, with [5, 7] and key 1, bytes[1] becomes 7 xor 5 = 2, then bytes[0] becomes 5
        // xor 1 = 4, giving [4, 2].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // This needs at least one byte, since an empty array would make bytes[0] throw. Sign
        // extension from toInt does no harm because toByte keeps only the low 8 bits.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        // The rebuilt bytes are read as UTF-8, so multi-byte sequences in the result become single
        // characters.
        return String(bytes, Charsets.UTF_8)
    }
}
