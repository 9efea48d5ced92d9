/*
 * Implements the ad loader contract by resolving a request's closeButton key against the current
 * result list from SessionConfig. canShow and loadEntry follow the same path: fetch the list, look
 * up the item descriptor, and on either miss log an error, pass an ERROR-tagged result to the
 * consumer and stop. On success canShow starts an AdLoadTask and loadEntry attaches a ViewSession
 * to the host. hasSlot and indexOfSlot reuse this lookup by suffix, and hasSlot routes its results
 * to LogConsumer. release, reset and drop hand off to the popup and preload managers after
 * checking that their singletons exist.
 */
package app.activity.tracking

import app.session.store.AdLoader
import app.session.store.SessionConfig
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.ActionType
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.host.Dismissable
import app.ui.overlay.host.OverlayHost
import app.ad.provider.splash.SplashProvider
import app.session.store.TaskManager
import app.logging.LogUtil
import app.feed.model.ResultConsumer
import app.ads.cache.AdLoadTask
import app.ads.cache.AdCache
import ad.layer.AdRegistry
import app.platform.runtime.env.RuntimeEnvironment
import app.text.builder.util.TextAppender
import app.text.codec.util.StringCodec
import app.activity.filter.PopupManager
import com.preload.PreloadManager
import com.xc.codec.StringDecoder
import java.util.Objects

/**
 * [AdLoader] that resolves requests against the current item list.
 */
internal class SessionServiceImpl : AdLoader {

    /**
     * Returns false only after sending an ERROR result to the consumer. A true result means the
     * task was created and clearAd was called, not that anything was shown.
     */
    override fun canShow(
        request: NetworkRequest,
        consumer: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Boolean {
        val list = SessionConfig.getInstance().currentResult()
        if (list == null) {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringCodec.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            consumer.accept(
                TaggedValue(
                    request,
                    ActionType.ERROR,
                    StringDecoder.decode(byteArrayOf(), 7),
                )
            )
            return false
        }

        // A null descriptor means the list holds no item for this closeButton key.
        val descriptor = list.findItem(request.closeButton, 0)
        if (descriptor == null) {
            val builder = StringBuilder()
            TextAppender.appendEntry(byteArrayOf(), 106, builder, request.closeButton)
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringDecoder.decode(byteArrayOf(), 14),
                TextAppender.complete(byteArrayOf(), 96, builder)
            )
            // The consumer's reason text is built in its own builder, separate from the one used
            // for the logged message.
            val reasonBuilder = StringBuilder()
            TextAppender.appendEntry(byteArrayOf(), 250, reasonBuilder, request.closeButton)
            consumer.accept(
                TaggedValue(
                    request,
                    ActionType.ERROR,
                    TextAppender.finish(byteArrayOf(), 106, reasonBuilder),
                )
            )
            return false
        }

        // The task is not kept after clearAd, so this method keeps no reference to it.
        val task = AdLoadTask(request, descriptor, consumer)
        task.clearAd()
        return true
    }

    /**
     * Uses the same lookup and error handling as canShow. On success it returns an attached
     * ViewSession as the Dismissable. A null return always comes with an ERROR result sent to the
     * consumer.
     */
    override fun loadEntry(
        request: NetworkRequest,
        host: OverlayHost,
        consumer: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable? {
        val list = SessionConfig.getInstance().currentResult()
        if (list == null) {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringCodec.decode(byteArrayOf(), 95),
                StringDecoder.decode(byteArrayOf(), 150)
            )
            consumer.accept(
                TaggedValue(
                    request,
                    ActionType.ERROR,
                    StringCodec.decode(byteArrayOf(), 28),
                )
            )
            return null
        }

        val descriptor = list.findItem(request.closeButton, 0)
        if (descriptor == null) {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringCodec.decode(byteArrayOf(), 124),
                TextAppender.complete(
                    byteArrayOf(),
                    0,
                    StringBuilder().append(StringCodec.decode(byteArrayOf(), 52)).append(request.closeButton)
                )
            )
            consumer.accept(
                TaggedValue(
                    request,
                    ActionType.ERROR,
                    TextAppender.finish(
                        byteArrayOf(),
                        97,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 75)).append(request.closeButton)
                    ),
                )
            )
            return null
        }

        val session = ViewSession(request, descriptor, consumer)
        // The session is attached before it is returned, so callers receive a handle that is
        // already live on the host.
        session.attach(host)
        return session
    }

    /**
     * requireNonNull throws when there is no registry, so PopupManager.release runs only when
     * AdRegistry has one.
     */
    override fun release() {
        Objects.requireNonNull(AdRegistry.getRegistry())
        PopupManager.release()
    }

    /**
     * Makes the same registry check as release before resetting PopupManager.
     */
    override fun reset() {
        Objects.requireNonNull(AdRegistry.getRegistry())
        PopupManager.reset()
    }

    /**
     * Invalid suffixes are logged and rejected with false. For a valid suffix this returns true
     * even if canShow fails.
     */
    override fun hasSlot(suffix: String): Boolean {
        if (!TaskManager.instance.hasValidSuffix(suffix)) {
            val builder = StringBuilder()
            TextAppender.appendPrefix(byteArrayOf(), 206, builder, suffix)
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringCodec.decode(byteArrayOf(), 34),
                TextAppender.finish(byteArrayOf(), 162, builder)
            )

            return false
        }
        // canShow's Boolean is discarded here. Its failures reach only LogConsumer's info log.
        canShow(NetworkRequest(suffix), LogConsumer)
        return true
    }

    /**
     * Returns the ready count from AdCache for the matching item. It returns 0 when the list or
     * the item is missing, so a 0 cannot tell a miss from an empty cache.
     */
    override fun indexOfSlot(suffix: String): Int {
        val itemList = SessionConfig.getInstance().currentResult()
        if (itemList == null) {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringCodec.decode(byteArrayOf(), 246),
                StringCodec.decode(byteArrayOf(), 30)
            )
            return 0
        }
        // The return inside run exits indexOfSlot itself, not just the block.
        val descriptor = itemList.findItem(suffix, 0) ?: run {
            LogUtil.logError(
                SplashProvider.INSTANCE,
                StringDecoder.decode(byteArrayOf(), 154),
                StringCodec.decode(byteArrayOf(), 63)
            )
            return 0
        }

        return AdCache.instance.countReady(descriptor)
    }

    /**
     * Throws if there is no RuntimeEnvironment instance. The slot is dropped only while the
     * registry reports paused, and otherwise the call does nothing.
     */
    override fun drop(suffix: String) {
        Objects.requireNonNull(RuntimeEnvironment.getInstance())
        if (AdRegistry.getRegistry().paused) {
            PreloadManager.dropPreloadSlot(suffix)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 61)
        }
    }
}
