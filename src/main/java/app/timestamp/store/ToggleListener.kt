package app.timestamp.store

import app.display.monitor.KeyguardMonitor
import app.log.Log2
import app.startup.proxy.VersionHolder
import app.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

class ToggleListener : KeyguardMonitor.LockStateListener {
    companion object {
        init {
            StringDecoder.decode(ByteArray(0), 214)
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        VersionHolder.instance.provider?.onToggle(isLocked)
        Log2.logFormattedInfo(TextDecoder.decode(ByteArray(0), 17), TextDecoder.decode(ByteArray(0), 230) + isLocked)
    }
}
