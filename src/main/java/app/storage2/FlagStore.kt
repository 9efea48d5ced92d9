package app.storage2

import app.cache2.ReportSender
import app.log.Log2
import app.prefs2.PrefsImpl
import app.session.state.SessionManager
import app.text.ByteStrings
import com.xc.tqh.StringDecoder

object FlagStore {

    @JvmField
    val keys: List<String> = listOf()

    @JvmField
    val defaultKeys: List<String> = listOf(ByteStrings.decode(byteArrayOf(), 144))

    init {
        // The decoded values are not kept.
        ByteStrings.decode(byteArrayOf(), 131)
        StringDecoder.decode(byteArrayOf(), 102)
    }

    fun ensureFlag(flag: String, map: HashMap<String, String> = HashMap()) {
        if (!PrefsImpl.getInstance().getBoolean(flag, false)) {
            ReportSender.report(flag, emptyMap<String, String>())
            PrefsImpl.getInstance().putBoolean(flag, true)
        }
    }

    fun logEvent(tag: String, message: String) {
        Log2.logFormattedWarn(ByteStrings.decode(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 145))
    }

    val isDisabled: Boolean
        get() = SessionManager.Instance.profileData.value.data?.isAudit == false
}
