/*
 * Shares one instance that completes a pending result and reports it through a one-shot callback.
 * Unless forced, dismiss requires a live-data value in the feed repository and a current session.
 * When it proceeds, it stores the current time, passes true to resultCallback, clears it and
 * cancels timeoutJob. getTimeoutMillis picks a wait from network availability and a stored
 * counter.
 */
package app.ads.splash

import app.lifecycle.util.AppContextHolder
import app.packageinfo.NetworkUtils
import app.crash.report.AppLogger
import app.mmkv.MmkvStore
import app.main.feed.data.source.repository.FeedRepository
import app.feed.model.ResultConsumer
import app.session.state.SessionManager
import app.text.builder.util.ValueUtils
import app.text.codec.bytes.strings.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Job

/**
 * The constructor is private, so the lazy instance is the only object, and its callback and job
 * fields are shared by every caller.
 */
class ConfigStore private constructor() {
    companion object {
        val instance: ConfigStore by lazy { ConfigStore() }

        init {
            ByteStrings.decode(byteArrayOf(), 87)
        }
    }

    @JvmField
    var resultCallback: ResultConsumer<Boolean>? = null

    @JvmField
    var timeoutJob: Job? = null

    /**
     * When not forced, a failed check returns false and leaves the callback and job as they were.
     * A forced call always reaches the completion steps and returns true.
     */
    fun dismiss(reason: String?, forceExecute: Boolean): Boolean {
        val tag = ByteStrings.decode(byteArrayOf(), 220)
        val builder = StringBuilder()
        ValueUtils.appendDecoded(byteArrayOf(), 70, builder, reason)
        AppLogger.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 164)).append(forceExecute).toString())

        if (!forceExecute) {
            val hasLive = FeedRepository.getInstance().resultLiveData.value != null
            if (!hasLive) {
                AppLogger.logError(ByteStrings.decode(byteArrayOf(), 249), ByteStrings.decode(byteArrayOf(), 60))
                return false
            }

            val hasSession = SessionManager.getInstance().currentSession() != null
            if (!hasSession) {
                AppLogger.logError(ByteStrings.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 101))
                return false
            }
        }

        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 111))
        MmkvStore.getInstance().setDeviceId(System.currentTimeMillis())

        resultCallback?.accept(true)
        // The callback is cleared after delivery, so a later dismiss still returns true but
        // notifies nobody.
        resultCallback = null
        // Cancelling here stops any pending forced dismiss from firing after this one.
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }

    fun getTimeoutMillis(): Long {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.component.getContext())) {
            return 0L
        }

        val launches = MmkvStore.getInstance().kv.getLong(StringDecoder.decode(byteArrayOf(), 227), 0L)
        // Example: offline gives 0, a counter of 999 gives 7000, and a counter of 1000 or more
        // gives 3000.
        return if (launches < 1000L) 7000L else 3000L
    }
}
