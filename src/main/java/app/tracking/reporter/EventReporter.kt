/*
 * Reports each key at most once across app runs, using a boolean flag per key in PrefsStore.prefs.
 * Each report method builds a one-entry map and calls checkAndMarkSeen. It sends the map through
 * the provider's tracker only the first time a key is seen, but logs the map on every call. The
 * key is marked as seen before sending, so a call made while no tracker is configured still uses
 * up that key's single report.
 */
package app.tracking.reporter

import app.common.strings.codec.decode.TextDecoder
import app.core.SdkState
import app.core.model.PrefsStore
import app.logging.LogUtil as LogHelper
import com.xc.tqh.StringDecoder

/**
 * 业务层可调用的埋点工具类
 *
 * 提供三种上报方式，每个 key 都只上报一次：
 *  - reportOnce(key, value)：携带传入的 value
 *  - reportValue(key, value)：携带传入的 value，使用另一个事件名
 *  - reportFlag(key)：携带固定的 value
 */
object EventReporter {

    /**
     * 每个唯一 key：只上报一次，使用传入的 value 上报
     */
    fun reportOnce(key: String, value: String) {
        val payloadMap = mapOf(key to value)
        val alreadyReported = checkAndMarkSeen(key)
        if (!alreadyReported) {
            sendToServer(StringDecoder.decode(byteArrayOf(), 175), payloadMap)
        }
        LogHelper.log(this,msg= TextDecoder.decode(byteArrayOf(), 38) + payloadMap)
    }


    /**
     * 每个唯一 key：只上报一次，使用传入的 value 上报
     */
    fun reportValue(key: String, value: String) {
        val payloadMap = mapOf(key to value)
        val alreadyReported = checkAndMarkSeen(key)
        if (!alreadyReported) {
            sendToServer(TextDecoder.decode(byteArrayOf(), 38), payloadMap)
        }
        LogHelper.log(this,msg= StringDecoder.decode(byteArrayOf(), 156) + payloadMap)
    }

    /**
     * 每个唯一 key：只上报一次，value 为固定值
     */
    fun reportFlag(key: String) {
        val payloadMap = mapOf(key to StringDecoder.decode(byteArrayOf(), 43))
        val alreadyReported = checkAndMarkSeen(key)
        if (!alreadyReported) {
            sendToServer(StringDecoder.decode(byteArrayOf(), 92), payloadMap)
        }
        LogHelper.log(this,msg= TextDecoder.decode(byteArrayOf(), 22) + payloadMap)
    }

    /**
     * 交给已配置的 tracker 上报；未配置时不上报
     */
    fun sendToServer(eventName: String, data: Map<String, String>) {
        // The ?. chain makes this a no-op when the provider or tracker is null, and nothing
        // retries the event later.
        SdkState.provider?.tracker?.report(eventName, data)
    }

    /**
     * 检查是否已上报过，并标记为已上报
     * @return true = 已上报过   false = 第一次上报
     */
    fun checkAndMarkSeen(key: String): Boolean {
        val prefs = PrefsStore.prefs
        // Missing keys read as false. For example, the first call with key a returns false and
        // stores true, and every later call returns true.
        val hasReported = prefs.getBoolean(key, false)
        if (!hasReported) {
            PrefsStore.edit2 { putBoolean(key,true) }
        }
        return hasReported
    }
}
