/*
 * Finds an asset by turning the requested name into a hex digest and adding a path prefix, then
 * reads the whole file as text. The text is passed to AssetDecryptor.decrypt, with secret used as
 * both the key and the IV. Each failing stage returns its own code -1 KeyedValue with the
 * offending value appended. Exceptions from the digest and the file read are caught, but one
 * thrown by decrypt's Base64 step would propagate.
 */
package app.crypto.asset

import android.content.Context
import app.storage.keyvalue.KeyedValue
import app.storage.keyvalue.StorageSingleton
import app.util.ValueUtils.StringBuilderHelper.TextAppender
import app.util.strings.codec.text.StringCodec
import com.xc.tqh.StringDecoder
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.Objects

/**
 * 加密资源加载器
 * 根据资源名的摘要定位 asset 文件，以 secret 同时作为密钥和 IV 解密
 * 成功返回 code 为 0、数据为明文的 KeyedValue，失败返回 code 为 -1 的 KeyedValue
 */
object AssetLoader {

    init {
        StringDecoder.decode(byteArrayOf(), 169)
    }

    @JvmStatic
    fun loadEncryptedAsset(context: Context, assetName: String, secret: String): KeyedValue<String> {
        // 组装描述信息（未被使用）
        val tag = StringCodec.decode(byteArrayOf(), 166)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 141, builder, assetName)
        val message = TextAppender.appendDecodedToString(byteArrayOf(), 2, builder, secret)

        // Throws NullPointerException before any asset work if StorageSingleton.instance is unset.
        Objects.requireNonNull(StorageSingleton.instance)

        // 由资源名摘要的十六进制串得到实际文件名
        val assetFileName = try {
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 157))
            val hashBytes = digest.digest(assetName.toByteArray(Charsets.UTF_8))
            val hexBuilder = StringBuilder()
            for (b in hashBytes) {
                // Masking turns the signed byte into 0..255, so byte -1 becomes 255 and gives
                // "ff". Values below 16 give one digit and get the padding string at 116 added
                // first, so each byte maps to two characters.
                val hex = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length < 2) {
                    hexBuilder.append(StringDecoder.decode(byteArrayOf(), 111))
                }
                hexBuilder.append(hex)
            }
            hexBuilder.toString()
        } catch (e: Exception) {
            // A digest failure yields an empty name, so path is just the prefix.
            e.printStackTrace()
            ""
        }
        val path = StringCodec.decode(byteArrayOf(), 171) + assetFileName
        if (path.isEmpty()) {
            return KeyedValue(-1, StringDecoder.decode(byteArrayOf(), 98) + path + "]")
        }

        // 读取加密内容
        var inputStream: InputStream? = null
        var buffer: ByteArrayOutputStream? = null
        val encryptedText = try {
            inputStream = context.assets.open(path)
            buffer = ByteArrayOutputStream()
            val data = ByteArray(1024)
            var nRead: Int
            // Stores each read count in nRead and stops at end of stream (-1).
            while (inputStream.read(data).also { nRead = it } != -1) {
                buffer.write(data, 0, nRead)
            }
            // Decodes the bytes with the platform default charset, not AssetDecryptor.charset.
            buffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                // Any exception from either close is swallowed, so it cannot replace the result
                // computed above.
                buffer?.close()
                inputStream?.close()
            } catch (e: Exception) {
                // 关闭失败时忽略
            }
        }

        // A failed read gives null and an empty file gives "", and both cases end here.
        if (encryptedText.isNullOrEmpty()) {
            return KeyedValue(-1, StringDecoder.decode(byteArrayOf(), 109) + encryptedText + "]")
        }

        // 解密：key = iv = secret
        val decryptedText = AssetDecryptor.decrypt(encryptedText, secret, secret)

        // This check fails only when the decoded output is empty. Because decrypt returns the
        // undecrypted bytes when the cipher fails, non-empty input that fails to decrypt still
        // reaches the success result.
        if (decryptedText.isEmpty()) {
            return KeyedValue(-1, StringDecoder.decode(byteArrayOf(), 115) + decryptedText + "]")
        }

        return KeyedValue(0,
            StringCodec.decode(byteArrayOf(), 4),
            decryptedText
        )
    }
}
