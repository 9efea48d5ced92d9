package app.rootcheck.probe

import android.os.Build
import app.session.cache.SessionManager
import app.net.contract.ProbeBase
import app.tracking.reporter.EventReporter
import app.rootcheck.core.util.logMessageCommon
import app.text.core.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder

class BrandProbe : ProbeBase() {
    val defaultBrands = listOf<String>()
    override val type: String get() = ByteStrings.decode(byteArrayOf(),100)

    override suspend fun isDetected(): Boolean {
        val deviceBrand = Build.BRAND
        val target = SessionManager.configState.value?.brandList ?: defaultBrands
        val matched = target.firstOrNull { it == deviceBrand } != null
        if (matched) {
            val key = ByteStrings.decode(byteArrayOf(),219)
            val data = mapOf(key to deviceBrand)

            EventReporter.apply {
                if(!checkAndMarkSeen(key)) sendToServer(StringDecoder.decode(byteArrayOf(),163), data)
                logMessageCommon(msg = ByteStrings.decode(byteArrayOf(),199)+data)
            }
        }
        return matched
    }

    override fun report() {
        // 空实现，实际的上报操作已在 isDetected 中处理
    }
}
