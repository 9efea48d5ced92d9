/*
 * Normalises key strings to 16 characters and builds key specs from them: padKey cuts longer keys
 * and pads shorter ones with a decoded string, while toSecretKey only pads, then encodes the text
 * with the shared charset field and passes the bytes to SecretKeySpec.
 */
package app.core.util

import app.text.codec.bytestrings.decoder.ByteStringDecoder
import app.strings.ValueUtils.StringBuilderHelper.TextAppender
import com.xc.tqh.StringDecoder
import java.nio.charset.Charset
import javax.crypto.spec.SecretKeySpec

object AesKeyUtils {
    fun padKey(key: String): String {
        var keys = key
        // A 20-character key keeps its first 16; a key of exactly 16 comes back unchanged.
        if (key.length > 16) {
            keys = key.substring(0, 16)
        } else if (key.length < 16) {
            val sb = StringBuilder(key)
            while (sb.length != 16) {
                sb.append(ByteStringDecoder.decode(byteArrayOf(), 48))
            }
            keys = sb.toString()
        }
        return keys
    }

    fun toSecretKey(keyStr: String): SecretKeySpec {
        val paddew = ByteStringDecoder.decode(byteArrayOf(), 34)
        var key = keyStr
        val keyLen = key.length
        if (keyLen < 16) {
            val s = TextAppender.newBuilder(key)
            var i = 0
            // Appends the padding 16 minus length times, so six times for a 10-character key;
            // longer keys are not cut here.
            val len = 16 - keyLen
            while (i < len) {
                s.append(paddew)
                i++
            }
            key = s.toString()
        }
        val raw = key.toByteArray(charset)
        return SecretKeySpec(raw, ByteStringDecoder.decode(byteArrayOf(), 181))
    }

    @JvmField
    val charset: Charset = Charset.forName(StringDecoder.decode(byteArrayOf(), 34))

    init {
        StringDecoder.decode(byteArrayOf(), 219)
        ByteStringDecoder.decode(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(), 131)
        StringDecoder.decode(byteArrayOf(), 207)
    }
}
