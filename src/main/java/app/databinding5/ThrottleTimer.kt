package app.databinding5

import android.os.SystemClock

class ThrottleTimer {
    private var lastMillis = 0L

    // -1 when called again within the interval, else the time since the last call
    fun throttle(interval: Long): Long {
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - lastMillis
        if (lastMillis != 0L && elapsed < interval) {
            lastMillis = 0L
            return -1L
        }
        lastMillis = now
        return elapsed
    }
}
