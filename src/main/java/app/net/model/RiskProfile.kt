/*
 * Gson model of a risk result: a text score, where scoreValue gives 0 when it is not an integer,
 * plus the KeyScore list and two flags. The flags default to false when the class is built in
 * Kotlin without them, and onlineCfg is read only through hasOnlineCfg.
 */
package app.net.model

import app.common.codec.text.decode.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

// 风险画像
data class RiskProfile(
    // 风险分数
    @JsonKey("score")
    var score: String,
    // 风险项列表
    @JsonKey("dangerList")
    var dangerList: List<KeyScore>,
    // 是否为白名单用户，默认false
    @JsonKey("isWhiteUser")
    var whiteUser: Boolean = false,
    // 是否存在在线配置
    @JsonKey("hasOnlineCfg")
    private var onlineCfg: Boolean = false
) {
    val scoreValue: Int
        get() = this.score.toIntOrNull() ?: 0

    fun hasOnlineCfg(): Boolean {
        return this.onlineCfg
    }

    override fun toString(): String {
        var s = StringDecoder.decode(byteArrayOf(), 102) + score + TextDecoder.decode(byteArrayOf(), 17) + dangerList + ")"
        return s
    }
}
