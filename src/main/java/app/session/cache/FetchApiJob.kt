/*
 * Fetches the device risk profile by building and signing base parameters with RequestSigner and
 * calling queryValue on the shared ApiService. The payload is returned only when the response code
 * matches the expected value.
 */
package app.session.cache

import app.common.strings.codec.decode.TextDecoder
import app.net.model.RiskProfile as DeviceProfile
import app.net.model.RequestSigner

object FetchApiJob {
    suspend operator fun invoke():DeviceProfile? {
        return try {
            val signer = RequestSigner
            val baseParams = signer.buildBaseParams()
            val params = signer.sign(baseParams)
            val api = ApiHolder.apiLazy.value
            val data = api.queryValue(params)
            if (data.code == TextDecoder.decode(byteArrayOf(), 70)) {
                // The !! and the cast throw on null or mismatched data, and the catch below turns
                // that into null.
                val result = data.data!! as DeviceProfile
                result
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
