package app.rootcheck.probe

import android.app.ActivityManager
import android.os.Build
import app.net.contract.ProbeBase
import app.tracking.reporter.EventReporter
import app.text.core.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MonkeyProbe : ProbeBase() {
    override val type: String
        get() = StringDecoder.decode(byteArrayOf(),134)

    override val priority: Int
        get() = 100

    override suspend fun isDetected(): Boolean = withContext(Dispatchers.IO) {
        // 检测 UserAMonkey
        val am = ActivityManager.isUserAMonkey()
        // 检测用户测试工具（Android 10+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            am || ActivityManager.isRunningInUserTestHarness()
        } else {
            am
        }
    }

    override fun report() {
        EventReporter.reportFlag(ByteStrings.decode(byteArrayOf(),61))
    }
}
