/*
 * Decodes a Base64 payload and decrypts it with a symmetric cipher, using a key from createKey and
 * an IV taken from the iv string. The shared charset field is used three times: to encode the key,
 * to encode the IV, and to turn the result back into text. If any step inside decrypt's try block
 * throws, the stack trace is printed and decrypt decodes the undecrypted bytes instead of failing.
 * Base64 decoding happens before the try, so malformed Base64 input still throws to the caller.
 */
package app.crypto.asset

import android.util.Base64
import app.util.ValueUtils.StringBuilderHelper.TextAppender
import app.util.strings.codec.text.StringCodec
import com.xc.tqh.StringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 解密工具
 * 密钥不足 16 个字符时会自动补齐到 16 个字符
 */
object AssetDecryptor {

    @JvmField
    val charset: Charset = Charset.forName(StringCodec.decode(byteArrayOf(), 168))

    init {
        StringCodec.decode(byteArrayOf(), 106)
        StringCodec.decode(byteArrayOf(), 16)
        StringDecoder.decode(byteArrayOf(), 152)
        StringCodec.decode(byteArrayOf(), 243)
    }

    /**
     * 解密 Base64 编码的密文
     * @param encodedEncrypted Base64 编码的密文
     * @param key 密钥（不足 16 个字符时会自动补齐）
     * @param iv 初始向量
     * @return 解密后的字符串（解密失败时返回按原密文字节解码的字符串）
     */
    fun decrypt(encodedEncrypted: String, key: String, iv: String): String {
        val encryptedBytes = Base64.decode(encodedEncrypted, Base64.NO_WRAP)
        // Starts as the raw decoded bytes, so any failure in the try leaves these bytes as the
        // return value.
        var decryptedData = encryptedBytes

        try {
            val secretKey = createKey(key)
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), 204))
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(charset))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            decryptedData = cipher.doFinal(encryptedBytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return String(decryptedData, charset)
    }

    fun createKey(originalKey: String): SecretKeySpec {
        var processedKey = originalKey
        val keySize = 16
        val padding = StringDecoder.decode(byteArrayOf(0x30), 0xA0)
        val keyLength = originalKey.length

        // Only keys shorter than 16 characters are changed, and a longer key is never cut down; a
        // 10-character key gets 6 padding appends and ends up 16 characters long.
        if (keyLength < keySize) {
            val builder = TextAppender.newBuilder(originalKey)
            val n = keySize - keyLength
            if (n > 0) {
                var count = 0
                do { count++; builder.append(padding) } while (count < n)
            }
            processedKey = builder.toString()
        }

        // The length in bytes depends on charset, so a 16-character key gives 16 bytes only when
        // each character encodes to one byte.
        val keyBytes = processedKey.toByteArray(charset)
        return SecretKeySpec(keyBytes, StringDecoder.decode(byteArrayOf(), 233))
    }
}
