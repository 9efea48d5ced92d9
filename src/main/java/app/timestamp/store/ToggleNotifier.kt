package app.timestamp.store

import app.display.monitor.KeyguardMonitor
import app.display.monitor.ScreenStateMonitor
import app.log.Log2
import app.startup.proxy.VersionHolder
import app.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

class ToggleNotifier : ScreenStateMonitor.ScreenStateListener {
    companion object {
        init {
            StringDecoder.decode(ByteArray(0), 215)
        }
    }

    override fun onScreenStateChanged(isOn: Boolean) {
        VersionHolder.instance
        Log2.logFormattedInfo(TextDecoder.decode(ByteArray(0), 106), TextDecoder.decode(ByteArray(0), 132) + isOn)
        if (isOn) {
            KeyguardMonitor.SharedHolder.instance.startPolling()
        } else {
            val monitor = KeyguardMonitor.SharedHolder.instance
            synchronized(monitor) {
                val task = monitor.pollThread
                if (task != null) {
                    synchronized(task) {
                        if (task.pollState != 3) {
                            task.pollState = 3
                        }
                    }
                }
            }
        }
    }
}
