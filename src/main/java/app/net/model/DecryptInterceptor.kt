/*
 * Rewrites each response passing through the OkHttp chain so that an encrypted value inside its
 * JSON body is replaced by the decrypted JSON object. intercept reads the body once and passes the
 * text to decryptBody. When a certain key is present, decryptBody sends the Base64 string to
 * decrypt and stores the parsed result back into the object. Any exception falls back to the
 * original text, so callers still get a readable body.
 */
package app.net.model

import android.util.Base64
import app.common.codec.text.decode.TextDecoder
import app.core.model.ConfigStrings
import com.xc.tqh.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.security.AlgorithmParameters
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DecryptInterceptor : Interceptor {
    @JvmField
    var lastLogTime = 0L
    private val logIntervalSeconds = 5L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val body = response.body
        val mediaType = body?.contentType()
        // string() consumes the body stream, so the original body cannot be read again and a new
        // one is built below. A null body becomes an empty string, which JSONObject rejects, so
        // the catch returns it unchanged.
        val jsonString = body?.string() ?: ""

        // 检查是否包含加密字段，如果有则解密
        val decryptedJson = try {
            decryptBody(jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            val currentTime = System.currentTimeMillis()
            // The timestamp limits this branch to once per five seconds, and lastLogTime is kept
            // across calls on the same instance.
            if (currentTime - lastLogTime >= TimeUnit.SECONDS.toMillis(logIntervalSeconds)) {
                lastLogTime = currentTime
                e.javaClass.simpleName
            }
            jsonString
        }

        // Keeping the original content type lets downstream converters parse the rewritten text as
        // before.
        val newBody = decryptedJson.toResponseBody(mediaType)

        return response.newBuilder()
            .body(newBody)
            .build()
    }

    /**
     * 在线加密数据解密
     */
    fun decryptBody(jsonString: String): String {
        val jsonObject = JSONObject(jsonString)

        if (jsonObject.has(StringDecoder.decode(byteArrayOf(), 54))) {
            val encryptedData = jsonObject.getString(TextDecoder.decode(byteArrayOf(), 241))
            if (encryptedData.isNotEmpty()) {
                val decryptedData = decrypt(encryptedData)

                val decryptedJson = JSONObject(decryptedData)

                jsonObject.put(TextDecoder.decode(byteArrayOf(), 105), decryptedJson)

                return jsonObject.toString()
            }
        }

        return jsonString
    }

    /**
     * 解密配置
     */
    private fun decrypt(hex: String): String {
        // 从ConfigStrings获取密钥，密钥同时作为IV
        val keyBytes = ConfigStrings.primaryKey.toByteArray(Charsets.UTF_8)
        val iv = keyBytes

        val cipher = Cipher.getInstance(ConfigStrings.secondaryKey)
        val secretKeySpec = SecretKeySpec(keyBytes, ConfigStrings.tertiaryKey)
        val params = AlgorithmParameters.getInstance(ConfigStrings.tertiaryKey)
        params.init(IvParameterSpec(iv))
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, params)

        val encryptedBytes = Base64.decode(hex, Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(encryptedBytes)

        return String(decryptedBytes, Charsets.UTF_8)
    }
}
