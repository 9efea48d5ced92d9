package app.rootcheck.probe

import android.provider.Settings
import app.net.contract.ProbeBase
import app.core.util.AppHolder as SessionChecker
import app.tracking.reporter.EventReporter
import app.text.core.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdViewModel : ProbeBase() {
    override val type: String
        get() = ByteStrings.decode(byteArrayOf(),101)

    override val priority: Int
        get() = 50

    override suspend fun isDetected(): Boolean = withContext(Dispatchers.IO) {
        val v1 = Settings.Global.getInt(
            SessionChecker.application.applicationContext.contentResolver,
            StringDecoder.decode(byteArrayOf(),168),
            0
        ) > 0

        val v2 = Settings.Global.getInt(
            SessionChecker.application.applicationContext.contentResolver,
            ByteStrings.decode(byteArrayOf(),119),
            0
        ) > 0

        v1 || v2
    }

    override fun report() {
        EventReporter.reportFlag(ByteStrings.decode(byteArrayOf(),108))
    }
}
