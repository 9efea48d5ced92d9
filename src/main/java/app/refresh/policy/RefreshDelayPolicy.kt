/*
 * Computes the refresh retry delay from a persisted TimedResult and a configured interval, and
 * gates itself on a delegating hook. The companion state is loaded from Prefs at class load,
 * defaulting to zero elapsed and success, and setState updates it both in memory and in Prefs.
 * isEnabled reads the hook on every access. Assigning isEnabled only bumps a counter, which
 * checkReady forwards to the session service locator as a flag. getDelay reads the interval from
 * the cached config map on each call and logs success, elapsed time and interval.
 */
package app.refresh.policy

import app.bridge.delegate.DelegatingHook
import app.core.toggle.DefaultToggle
import app.crypto2.ConfigReader2 as ConfigStore
import app.logging.LogUtil as AppLogger2
import app.logging.logInfo
import app.prefs2.Prefs
import app.session.state.SessionManager
import app.text.append.TextAppender
import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

internal class RefreshDelayPolicy : DefaultToggle() {

    companion object {
        /**
         * Shared by all instances; the default makes getDelay wait the full interval.
         */
        private var state: TimedResult = Prefs.getSerializable(StringDecoder.decode(byteArrayOf(), 160), TimedResult::class.java) ?: TimedResult(0L, true)
        /**
         * Number of assignments to isEnabled, shared across instances.
         */
        private var count = 0
        private val KEY_REFRESH_INTERVAL: String
            get() = TextDecoder.decode(byteArrayOf(), 130)
        /**
         * Six hours in seconds, used when the config entry is absent or not numeric.
         */
        private const val DEFAULT_INTERVAL_SECONDS = 21600L
        private const val RETRY_DELAY_MILLIS = 300000L // 5 minutes

        // Strings decoded once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 210)
        }

        fun setState(newState: TimedResult) {
            state = newState
            Prefs.putSerializable(StringDecoder.decode(byteArrayOf(), 128), newState)
        }
    }

    /**
     * Assigning any value only increments count; the getter never reads it.
     */
    override var isEnabled: Boolean
        get() {
            val hook = DelegatingHook.instance
            // Enabled only while a delegate exists and the hook does not intercept.
            return hook.delegate() != null && !hook.intercept()
        }
        set(value) { count++ }

    override fun getDelay(index: Int): Long {
        val intervalValue = ConfigStore.getCachedMap()?.get(KEY_REFRESH_INTERVAL) ?: ""
        // Example: "7200" gives 7,200,000 ms, while a missing or unparsable entry falls back to
        // 21,600,000 ms.
        val intervalMillis = (intervalValue.toLongOrNull() ?: DEFAULT_INTERVAL_SECONDS) * 1000L
        // Example: success with 5,000,000 ms elapsed against 7,200,000 ms waits 2,200,000 ms,
        // while a failure or elapsed time above the interval waits 300,000 ms.
        val elapsed = state.elapsedMillis
        val success = state.success

        AppLogger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 155),
            StringBuilder().apply {
                append(TextDecoder.decode(byteArrayOf(), 177)).append(success)
                TextAppender.appendLong(byteArrayOf(), 151, this, elapsed)
                append(StringDecoder.decode(byteArrayOf(), 53)).append(intervalMillis)
            }.toString()
        )

        // If refresh was successful and interval hasn't elapsed, wait until interval passes
        // If refresh failed or interval elapsed, retry after RETRY_DELAY_MILLIS
        return if (success && elapsed <= intervalMillis) intervalMillis - elapsed else RETRY_DELAY_MILLIS
    }

    override suspend fun checkReady(): Boolean {
        AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 43) + count)

        // True is passed once isEnabled has been assigned at least once; the locator's result is
        // returned as is.
        return SessionManager.serviceLocator().checkReady(count > 0)
    }
}
