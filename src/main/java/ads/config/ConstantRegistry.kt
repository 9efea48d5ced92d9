/*
 * Maps one ad-provider configuration from JSON: provider type, app identifiers, message and video
 * strings, and two nested provider session objects. News-ad settings arrive as strings and are
 * read through accessors that parse them with fallbacks, so a missing or non-numeric value still
 * yields a usable number.
 */
package ads.config

import app.ad.provider.AuthSession
import com.xc.tqh.StringDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import text.cipher.StringCipher

class ConstantRegistry {
    @JsonKey("sdkType")
    var sdkType: String = ""

    @JsonKey("appid")
    val appid: String = ""

    @JsonKey("code")
    val code: String = ""

    @JsonKey("appkey")
    val appkey: String = ""

    @JsonKey("list_msg")
    val listMsg: String = ""

    @ConfigKey("s1")
    val s1: String = ""

    @ConfigKey("t1")
    val t1: String = ""

    @JsonKey("video_back")
    val videoBack: String = ""

    @JsonKey("video_base")
    val videoBase: String = ""

    @JsonKey("related_msg")
    val relatedMsg: String = ""


    @JsonKey("baidu")
    val baiduConfig: AuthSession.AuthCode? = null

    @JsonKey("tt")
    private val ttConfig: AuthSession.AppId? = null

    @JsonKey("useNewsAd")
    private val useNewsAd: String = StringDecoder.decode(byteArrayOf(), 253)

    @JsonKey("newsFirstAd")
    private val newsFirstAd: String = StringCipher.decode(byteArrayOf(), 231)

    @JsonKey("newsAdInterval")
    private val newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 167)


    @JsonKey("newsFont")
    private val newsFont: String = StringDecoder.decode(byteArrayOf(), 251)

    /**
     * Parses the interval as an integer, so a value such as "x" gives 3 while "5" gives 5.
     */
    fun getNewsAdInterval():Int{
        return newsAdInterval.toIntOrNull()?:3
    }

    fun getNewsFont():Int{
        return newsFont.toIntOrNull()?:1
    }

    /**
     * Uses the same fallback pattern: text that is not an integer gives 1.
     */
    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull()?:1
    }

    /**
     * This is true only when the value parses to exactly 1, so "2", "abc" or text that is not an
     * integer all give false.
     */
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) ==1
    }
    /**
     * This is an exact, case-sensitive comparison. Because sdkType is a var, reassigning it
     * changes which of these two checks passes, and a value matching neither constant makes both
     * false.
     */
    fun isFirstSdkType(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 212)
    }

    fun isSecondSdkType(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 149)
    }
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 6) + sdkType +
                StringCipher.decode(byteArrayOf(), 200) + appid +
                StringCipher.decode(byteArrayOf(), 62) + useNewsAd +
                StringCipher.decode(byteArrayOf(), 245) + newsFirstAd +
                StringDecoder.decode(byteArrayOf(), 214) + newsAdInterval +
                StringCipher.decode(byteArrayOf(), 205) + newsFont + ']'
    }

    companion object {
        // decoded once at class load; the results are unused
        init {
            StringDecoder.decode(byteArrayOf(), 41)
            StringCipher.decode(byteArrayOf(), 4)
            StringCipher.decode(byteArrayOf(), 168)
        }
    }

}
