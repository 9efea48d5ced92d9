/*
 * Resets and releases the shared ViewHost at most once per hour, based on a timestamp kept in
 * Prefs. getDelay schedules the next check from the time left in the hour. checkReady performs the
 * reset when the hour has passed and AppManager is initialized, then records the new time. It
 * returns true in every case, so the reset never holds up readiness.
 */
package app.refresh.policy

import app.cache2.AppManager
import app.core.toggle.DefaultToggle
import app.prefs2.Prefs
import app.session.store.AdLoader
import app.session.store.ViewHost
import app.text.codec.TextDecoder

internal class HourlyResetPolicy : DefaultToggle() {

    companion object {
        private val KEY_LAST_RESET_TIME: String
            get() = TextDecoder.decode(byteArrayOf(), 166)
        private const val RESET_INTERVAL: Long = 60 * 60 * 1000 // 1 hour in milliseconds
        private const val CHECK_INTERVAL = 5 * 60L

        // Strings decoded once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 253)
            TextDecoder.decode(byteArrayOf(), 147)
        }
    }

    /**
     * Read from Prefs on each access; it is 0 when nothing is stored, so the first check counts as
     * overdue.
     */
    val lastResetTime: Long
        get() = Prefs.getLong2(KEY_LAST_RESET_TIME, 0L)

    override fun getDelay(index: Int): Long {
        // Example: a reset 20 minutes ago leaves 3,600,000 - 1,200,000 = 2,400,000 ms, while an
        // hour or more returns CHECK_INTERVAL.
        val elapsedTime = System.currentTimeMillis() - lastResetTime

        return if (elapsedTime >= RESET_INTERVAL) CHECK_INTERVAL else RESET_INTERVAL - elapsedTime
    }

    override suspend fun checkReady(): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastResetTime

        // Without initialization, the reset is skipped and no timestamp is written, so the next
        // call tries again.
        if (elapsedTime >= RESET_INTERVAL && AppManager.initialized) {
            // reset runs before release on the same shared instance.
            ViewHost.shared().reset()
            ViewHost.shared().release()

            val newTimestamp = System.currentTimeMillis()
            Prefs.putLong(TextDecoder.decode(byteArrayOf(), 12), newTimestamp) // remember when the reset happened
        }

        return true
    }
}
