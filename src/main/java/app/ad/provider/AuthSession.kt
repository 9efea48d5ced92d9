/*
 * Holds one app's session state: an app id fixed at construction, plus a token, title and optional
 * auth code that callers set afterward. The nested data classes map JSON fields through Gson's
 * SerializedName, imported as JsonKey.
 */
package app.ad.provider

import app.core.security.strings.codec.StringEncryptor
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

class AuthSession {

    data class AuthCode(
        @JsonKey("appid")
        var appId: String?,
        @JsonKey("code")
        var code: String?
    )

    data class AppId(
        @JsonKey("appid")
        private var appId: String?
    )

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 41)
        private val TAG_RECEIPT = StringEncryptor.decode(byteArrayOf(), 12)
        private val TAG_TOKEN = StringEncryptor.decode(byteArrayOf(), 34)
    }

    val appId: String

    constructor(appId: String) {
        this.appId = appId
    }

    var token: String = ""
    var title: String = StringDecoder.decode(byteArrayOf(), 123)
    /**
     * Stays null until a caller assigns a parsed code.
     */
    var authCode: AuthCode? = null

}
