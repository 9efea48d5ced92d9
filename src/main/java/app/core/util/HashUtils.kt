/*
 * Hashes a string's UTF-8 bytes with a MessageDigest whose algorithm name is decoded at runtime,
 * then renders the digest as lowercase hex. Any exception is printed, and the empty string is
 * returned instead of a hash.
 */
package app.core.util

import app.text.codec.strings.runtime.StringCodec
import com.xc.tqh.StringDecoder
import java.security.MessageDigest

fun hashString(origin: String): String {
    var hashValue: String = ""
    try {
        val messageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 117))
        val bytes = messageDigest.digest(origin.toByteArray(Charsets.UTF_8))
        hashValue = toHexString(bytes)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return hashValue
}

fun toHexString(bytes: ByteArray): String {
    var hashValue: String
    val hexStringBuilder: StringBuilder = StringBuilder()
    bytes.forEach { byte ->
        val hexString = Integer.toHexString(byte.toInt() and 0xFF)
        // single hex digits get a padding prefix
        if (hexString.length < 2) {
            hexStringBuilder.append(StringCodec.decode(byteArrayOf(), 235))
        }
        hexStringBuilder.append(hexString)
    }
    hashValue = hexStringBuilder.toString()
    return hashValue
}
