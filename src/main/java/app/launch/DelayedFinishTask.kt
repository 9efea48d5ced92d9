package app.launch

import app.crash.report.AppLogger
import app.util.text.decode.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

/**
 * 延迟结束任务类，用于在指定延迟后结束Splash界面。
 *
 * @param delayMillis 延迟时间，单位为毫秒
 * @param host 当前Splash Activity实例
 */
class DelayedFinishTask(
    private val delayMillis: Long,
    private val host: SplashActivity
) {
    /**
     * 运行延迟结束任务。
     *
     * 此方法会暂停指定的延迟时间，然后记录一条日志并结束Splash界面。
     */
    suspend fun run() {
        // Delay for the specified time
        delay(delayMillis)

        // Log a message
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 151), ByteStrings.decode(byteArrayOf(), 135))

        // End the Splash Activity
        host.finish()
    }
}
