package app.display.monitor

import android.app.KeyguardManager
import app.lifecycle.util.AppContextHolder
import app.util.codec.EncodedStrings

class KeyguardMonitor private constructor() {
    var listeners: MutableList<LockStateListener>? = null
    var pollThread: PollThread? = null

    interface LockStateListener {
        fun onLockStateChanged(locked: Boolean)
    }

    @Synchronized
    fun startPolling() {
        var thread = pollThread
        if (thread == null || !thread.isAlive) {
            pollThread = PollThread()
            thread = pollThread
        }
        val t = thread!!
        synchronized(t) {
            if (t.pollState != 1) {
                t.pollState = 1
                try {
                    t.start()
                    (t as java.lang.Object).notify()
                } catch (e: Throwable) {
                    // start() fails for a thread that was started before
                }
            }
        }
    }

    object SharedHolder {
        @JvmField
        val instance = KeyguardMonitor()
    }

    class PollThread : Thread() {
        // 1 = polling, 3 = stopped
        @Volatile
        var pollState = 3
        var keyguardManager: KeyguardManager? = null
        var locked = false

        init {
            val application = AppContextHolder.component.getApplication()
            val km = application.getSystemService(EncodedStrings.decode(byteArrayOf(), 217)) as KeyguardManager?
            keyguardManager = km
            if (km != null) {
                locked = km.isKeyguardLocked
            }
        }

        override fun run() {
            while (pollState != 3) {
                synchronized(this) {
                    while (pollState != 1) {
                        try {
                            (this as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                        }
                    }
                }
                val isLocked = keyguardManager!!.isKeyguardLocked
                if (locked != isLocked) {
                    locked = isLocked
                    val holder = SharedHolder.instance
                    synchronized(holder) {
                        val listeners = SharedHolder.instance.listeners
                        if (listeners != null) {
                            for (listener in listeners) {
                                listener.onLockStateChanged(isLocked)
                            }
                        }
                    }
                }
                try {
                    sleep(50L)
                } catch (e: InterruptedException) {
                }
            }
        }
    }
}
