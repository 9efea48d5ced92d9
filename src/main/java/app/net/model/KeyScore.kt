/*
 * Holds one key and score pair read by Gson; scoreInt turns the text score into a number, giving 0
 * for null or non-integer text such as "12.5".
 */
package app.net.model

import app.common.codec.text.decode.TextDecoder
import app.common.text.builder.TextAppender
import com.google.gson.annotations.SerializedName as JsonKey

data class KeyScore(
    @JsonKey("key")
    val key: String?,
    @JsonKey("score")
    val score: String?
) {

    // 获取分数的Int值
    val scoreInt: Int
        get() = try {
            score?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 161))
        sb.append(key)
        sb.append(TextDecoder.decode(byteArrayOf(), 107))
        sb.append(score)
        return TextAppender.appendDecoded(byteArrayOf(-87), 100, sb)
    }
}
