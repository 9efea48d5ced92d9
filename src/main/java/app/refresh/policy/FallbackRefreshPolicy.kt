/*
 * Decides when a refresh should be retried, using a persisted TimedResult and a configured
 * interval, and reports readiness through the session service locator. The companion holds the
 * last result, loaded from Prefs at class load with a default of zero elapsed and success.
 * setState replaces that result in memory and persists it. getDelay reads the interval from the
 * cached config map on every call, logs its inputs and returns the wait. checkReady tells the
 * service locator whether isEnabled has ever been assigned.
 */
package app.refresh.policy

import app.core.toggle.DefaultToggle
import app.crypto2.ConfigReader2 as ConfigStore
import app.logging.LogUtil as AppLogger2
import app.logging.logInfo
import app.prefs2.Prefs
import app.session.state.SessionManager
import app.text.append.TextAppender
import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

internal class FallbackRefreshPolicy : DefaultToggle() {

    companion object {
        /**
         * Shared by every instance; when nothing is stored, the default of 0 elapsed and success
         * makes getDelay return the full interval.
         */
        private var state: TimedResult = Prefs.getSerializable(TextDecoder.decode(byteArrayOf(), 119), TimedResult::class.java) ?: TimedResult(0L, true)
        /**
         * Counts assignments to isEnabled across all instances, starting from 0.
         */
        private var count = 0
        private val KEY_REFRESH_INTERVAL: String
            get() = TextDecoder.decode(byteArrayOf(), 102)
        /**
         * Six hours in seconds, used when the config entry is missing or not a whole number.
         */
        private const val DEFAULT_INTERVAL_SECONDS = 21600L
        private const val RETRY_DELAY_MILLIS = 300000L // 5 minutes

        // Strings decoded once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 64)
            StringDecoder.decode(byteArrayOf(), 67)
        }

        fun setState(newState: TimedResult) {
            state = newState
            Prefs.putSerializable(TextDecoder.decode(byteArrayOf(), 108), newState)
        }
    }

    override var isEnabled: Boolean
        get() = super.isEnabled
        set(value) {
            // The assigned value is discarded; only the number of assignments is kept.
            count++
        }

    override fun getDelay(index: Int): Long {
        val intervalValue = ConfigStore.getCachedMap()?.get(KEY_REFRESH_INTERVAL) ?: ""
        // Example: "3600" gives 3,600,000 ms, while "" or "abc" falls back to 21,600,000 ms.
        val intervalMillis = (intervalValue.toLongOrNull() ?: DEFAULT_INTERVAL_SECONDS) * 1000L
        // The elapsed time is the stored value and is not measured here. Example: success with
        // 1,000,000 ms elapsed against a 3,600,000 ms interval waits 2,600,000 ms, while a failure
        // or 4,000,000 ms elapsed waits 300,000 ms.
        val elapsed = state.elapsedMillis
        val success = state.success

        AppLogger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 227),
            StringBuilder().apply {
                TextAppender.appendBoolean(byteArrayOf(), 109, this, success)
                TextAppender.appendLongValue(byteArrayOf(), 104, this, elapsed)
                append(TextDecoder.decode(byteArrayOf(), 186)).append(intervalMillis)
            }.toString()
        )

        // If refresh was successful and interval hasn't elapsed, wait until interval passes
        // If refresh failed or interval elapsed, retry after RETRY_DELAY_MILLIS
        return if (success && elapsed <= intervalMillis) intervalMillis - elapsed else RETRY_DELAY_MILLIS
    }

    override suspend fun checkReady(): Boolean {
        AppLogger2.logInfo(TextDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 125) + count)

        // Passes true once isEnabled has been assigned at least once, and returns the locator's
        // answer unchanged.
        return SessionManager.serviceLocator().checkFallbackReady(count > 0)
    }
}
