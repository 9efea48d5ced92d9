/*
 * Builds signed request parameters from the current SDK user. buildBaseParams collects the
 * identity fields, using empty strings for missing values. sign sorts the list in place, joins the
 * non-empty pairs and appends the user's appKey. It hashes that text with MD5, adds the hash as a
 * new pair and returns the whole joined query as Base64 URL text, so the list the caller passes is
 * changed.
 */
package app.net.model

import android.annotation.SuppressLint
import app.common.codec.text.decode.TextDecoder
import app.core.SdkState
import app.core.api.AppInfo
import app.logging.LogUtil as LogHelper
import com.xc.tqh.StringDecoder
import okio.ByteString.Companion.toByteString

// 请求参数签名
object RequestSigner {
    // 日志标签
    @JvmField
    val TAG = TextDecoder.decode(byteArrayOf(), 99)

    /**
     * 加载用户信息
     */
    fun getLoginUser(): AppInfo? {
        return SdkState.provider?.appInfo
    }

    /**
     * 构建查询字符串（键值对）
     * isSkipEmpty 是否跳过空值
     */
    fun buildQuery(params: List<Pair<String, String>>, isSkipEmpty: Boolean): String {
        val filteredParams = if (isSkipEmpty) {
            // When skipping, pairs with empty values are dropped, and so is the key given by the
            // decoded name, so neither enters the MD5 input.
            params.filter { !it.second.isNullOrEmpty() && it.first != StringDecoder.decode(byteArrayOf(), 114) }
        } else {
            params
        }

        return filteredParams.joinToString(StringDecoder.decode(byteArrayOf(), 166)) {
            it.first + "=" + it.second
        }
    }

    /**
     * 根据参数计算签名
     */
    fun sign(list: MutableList<Pair<String, String>>): String {
        // 按键排序，空元素排在最后
        list.sortWith(Comparator<Pair<String, String>?> { a, b ->
            when {
                a == null && b == null -> 0
                a == null -> 1
                b == null -> -1
                else -> a.first.compareTo(b.first)
            }
        })

        // 构建查询字符串（跳过空值）
        var signVal = buildQuery(list, true)
        // 拼接appKey生成签名
        val loginUser = getLoginUser()
        // If there is no provider or app info, string concatenation appends the text "null" in
        // place of the appKey.
        val signStr = signVal + StringDecoder.decode(byteArrayOf(), 228) + loginUser?.appKey
        LogHelper.log(this, TAG, TextDecoder.decode(byteArrayOf(), 226) + signVal)
        // MD5签名
        val md5Sign = signStr.encodeToByteArray().toByteString().md5().hex()
        // 添加签名参数
        list.add(TextDecoder.decode(byteArrayOf(), 237) to md5Sign)
        // 构建最终的查询字符串（添加md5字符串）
        val finalQuery = buildQuery(list, false)
        // 使用Base64 URL安全编码
        val base64Sign = finalQuery.toByteArray(Charsets.UTF_8).toByteString().base64Url()
        LogHelper.log(this, TAG, StringDecoder.decode(byteArrayOf(), 102) + finalQuery)
        return base64Sign
    }

    /**
     * 获取基础参数（包含用户身份信息）
     */
    @SuppressLint("HardwareIds")
    fun buildBaseParams(): MutableList<Pair<String, String>> {
        val loginUser = getLoginUser()
        return mutableListOf(
            TextDecoder.decode(byteArrayOf(), 97) to (loginUser?.uid ?: ""),
            StringDecoder.decode(byteArrayOf(), 40) to (loginUser?.secret  ?: ""),
            StringDecoder.decode(byteArrayOf(), 212) to (loginUser?.appId  ?: ""),
            TextDecoder.decode(byteArrayOf(), 245) to (loginUser?.channel  ?: ""),
            StringDecoder.decode(byteArrayOf(), 77) to (loginUser?.token ?: "")
        )
    }
}
