package app.display.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.device.rom.check.DebugFlags
import app.lifecycle.util.AppContextHolder
import app.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

class AirplaneMonitor private constructor() {
    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
        val ignoredNames: Array<String> = arrayOf()

        fun notifyListeners(monitor: AirplaneMonitor, enabled: Boolean, code: Int) {
            synchronized(monitor) {
                monitor.listeners?.forEach { it.onEvent(enabled, code) }
            }
        }
    }

    object InstanceHolder {
        val INSTANCE = AirplaneMonitor()
    }

    var registered = false
    var listeners: MutableList<Listener>? = null

    interface Listener {
        fun onEvent(enabled: Boolean, code: Int)
    }

    val settingObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if (uri == null || !uri.toString().contains(TextDecoder.decode(ByteArray(0), 120))) return
            try {
                val mode = Settings.Secure.getInt(AppContextHolder.component.getContext().contentResolver, StringDecoder.decode(ByteArray(0), 17))
                if (mode == -1) {
                    notifyListeners(this@AirplaneMonitor, true, 2)
                } else if (mode == 0) {
                    if (Build.VERSION.SDK_INT >= 29 && DebugFlags.isObserverEnabled()) {
                        mainHandler.removeCallbacksAndMessages(null)
                        mainHandler.postDelayed({ notifyListeners(this@AirplaneMonitor, false, 2) }, 100)
                    } else {
                        notifyListeners(this@AirplaneMonitor, false, 2)
                    }
                }
            } catch (ignored: Settings.SettingNotFoundException) {
            }
        }
    }

    val intentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return
            if (StringDecoder.decode(ByteArray(0), 178) == action) {
                val extra = intent.getStringExtra(StringDecoder.decode(ByteArray(0), 16))
                val skip = ((StringDecoder.decode(ByteArray(0), 157) == extra) && DebugFlags.isObserverEnabled())
                if (skip || ignoredNames.any { it == extra }) return
                notifyListeners(this@AirplaneMonitor, true, 1)
            } else if (action == TextDecoder.decode(ByteArray(0), 181)) {
                TextDecoder.decode(ByteArray(0), 141)
                val state = intent.getBooleanExtra(StringDecoder.decode(ByteArray(0), 34), false)
                notifyListeners(this@AirplaneMonitor, state, 2)
            } else if (action == StringDecoder.decode(ByteArray(0), 166)) {
                val reason = intent.getStringExtra(StringDecoder.decode(ByteArray(0), 18))
                if (reason != null && reason == StringDecoder.decode(ByteArray(0), 215)) {
                    notifyListeners(this@AirplaneMonitor, true, 3)
                }
            }
        }
    }

    @Synchronized
    fun register() {
        if (registered) return
        val context = AppContextHolder.component.getContext() ?: return
        val appContext = context.applicationContext ?: context

        val filter = IntentFilter().apply {
            addAction(TextDecoder.decode(ByteArray(0), 202))
            if (DebugFlags.isNewIntentEnabled()) {
                addAction(StringDecoder.decode(ByteArray(0), 193))
            } else if (DebugFlags.isObserverEnabled()) {
                addAction(StringDecoder.decode(ByteArray(0), 181))
            }
        }
        try {
            appContext.registerReceiver(intentReceiver, filter)
        } catch (ignored: Throwable) {
        }
        if (DebugFlags.isObserverEnabled()) {
            try {
                appContext.contentResolver.registerContentObserver(
                    Uri.parse(StringDecoder.decode(ByteArray(0), 187)),
                    true,
                    settingObserver
                )
            } catch (ignored: Throwable) {
            }
        }
        registered = true
    }
}
