/*
 * Holds the one-time sync gate and the config readers for the splash flow. fetchConfig copies four
 * string settings from an XmlConfig into a new AdItem and logs it. loadItems rejects a missing
 * config or an empty item list and otherwise returns that list. startSync reads the session's
 * current result and the activity tracker's flag. Only when both pass does it mark the started
 * flag and launch a delayed main-thread job; every other path logs and returns null.
 */
package app.config.sync

import app.ad.provider.splash.SplashProvider
import app.ads.cache.AdCache
import app.activity.tracking.ActivityTracker
import app.config2.AppConfig
import app.config2.XmlConfig
import app.logging.LogUtil
import app.session.store.SessionConfig
import app.ui.overlay.model.AdItem
import app.util.ValueUtils
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ConfigSync {

    /**
     * Set once startSync passes its checks. From then on every startSync call returns null at
     * once.
     */
    val started = AtomicBoolean(false)
    val loading = AtomicBoolean(false)

    init {
        ByteStrings.Decoder.decode(ByteArray(0), 16)
    }

    // Validates the config's items and handles them on the IO dispatcher.
    suspend fun loadItems(config: AppConfig?): Any? {
        // A null config and a null or empty item list both end in a NullPointerException rather
        // than a null return.
        if (config == null) {
            throw NullPointerException(StringDecoder.decode(ByteArray(0), 159))
        }
        val items = config.items
        if (items == null || items.isEmpty()) {
            throw NullPointerException(StringDecoder.decode(ByteArray(0), 238))
        }
        // Only the dispatcher changes here. The same items list is handed back unchanged.
        return withContext(Dispatchers.IO) {
            items
        }
    }

    suspend fun fetchConfig(config: XmlConfig?): AdItem {
        if (config == null) {
            throw NullPointerException(ByteStrings.Decoder.decode(ByteArray(0), 55))
        }
        val item = AdItem()
        // Each of the four keys is read with an empty-string default, so a missing key yields ""
        // in the matching AdItem field.
        item.id = config.getString(ByteStrings.Decoder.decode(ByteArray(0), 164), "")
        item.name = config.getString(StringDecoder.decode(ByteArray(0), 242), "")
        item.url = config.getString(StringDecoder.decode(ByteArray(0), 83), "")
        item.extra = config.getString(ByteStrings.Decoder.decode(ByteArray(0), 215), "")
        LogUtil.log(SplashProvider.INSTANCE, StringDecoder.decode(ByteArray(0), 135), ByteStrings.Decoder.decode(ByteArray(0), 8) + item)
        return item
    }

    fun startSync(): Job? {
        // Null is returned on every path except the one that launches the job, so callers cannot
        // use null alone to tell "already started" from "conditions not met".
        if (started.get()) return null

        val adResult = SessionConfig.getInstance().resultLiveData.value

        if (adResult != null && adResult.isSuccess()) {
            val webTracked = ActivityTracker.instance.hasTracked.get()
            // Not tracked yet: the flag is logged and started stays false, so a later call can try
            // again.
            if (!webTracked) {
                LogUtil.log(SplashProvider.INSTANCE, ByteStrings.Decoder.decode(ByteArray(0), 142), ValueUtils.StringBuilderHelper.TextAppender.decodeWithBuilder(ByteArray(0), 214, StringBuilder().append(ByteStrings.Decoder.decode(ByteArray(0), 166)).append(webTracked)))
                return null
            }

            // Set before the launch, so calls made during the five-second wait return null instead
            // of starting a second job.
            started.set(true)

            // Runs once on the main thread after a five second delay.
            return GlobalScope.launch(Dispatchers.Main) {
                delay(5000)

                // If either singleton is null, this throws inside the coroutine and ends the job
                // before anything is logged.
                Objects.requireNonNull(AdCache.AdRegistryHolder.getInstance())
                Objects.requireNonNull(SessionConfig.getInstance())

                LogUtil.log(SplashProvider.INSTANCE, ByteStrings.Decoder.decode(ByteArray(0), 62), StringDecoder.decode(ByteArray(0), 33))
                LogUtil.log(SplashProvider.INSTANCE, ByteStrings.Decoder.decode(ByteArray(0), 138), StringDecoder.decode(ByteArray(0), 182) + null + "]")
            }
        }

        // Reached when there is no result or it is not a success. With no result, isSuccess()
        // appends as null.
        LogUtil.log(SplashProvider.INSTANCE, StringDecoder.decode(ByteArray(0), 15), ValueUtils.StringBuilderHelper.TextAppender.decodeWithBuilderAlt(ByteArray(0), 115, StringBuilder().append(StringDecoder.decode(ByteArray(0), 129)).append(adResult?.isSuccess())))
        return null
    }
}
