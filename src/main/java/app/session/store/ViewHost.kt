/*
 * Exposes one process-wide ViewHost that logs each ad request and forwards it to the AdLoader
 * obtained from getOrCreate. Load variants (load, loadInto, loadWith) each build a NetworkRequest
 * and funnel through loadEntry, which wraps the caller's callback in a CallbackChain so configured
 * interceptors also see every result. Slot queries, release, reset and drop pass straight through
 * to the same loader.
 */
package app.session.store

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.host.AdViewHost
import app.ads.renderer.OverlayView
import app.core.lazy.LazyValue
import app.feed.model.ResultConsumer
import app.logging.logInfo
import app.logging.LogUtil as AppLogger2
import app.strings.cipher.TextCipher
import app.strings.concat.ConcatHelper
import app.ui.overlay.host.Dismissable
import app.ui.overlay.host.OverlayHost
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.TaggedValue
import com.xc.text.StringDecoder
import app.session.store.SessionConfig

class ViewHost private constructor() : LazyValue<Any>(), AdLoader {

    companion object COMPANION {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to shared still create
         * a single ViewHost.
         */
        private val instance = lazy { ViewHost() }

        init {
            // The decoded value is not used.
            TextCipher.decode(byteArrayOf(), 151)
        }

        @JvmStatic
        fun shared(): ViewHost = instance.value
    }

    /**
     * Every AdLoader method below casts the getOrCreate value to AdLoader, so whatever it yields
     * must implement AdLoader or the call throws ClassCastException.
     */
    override fun create(): Any = NavigationHandler()

    /**
     * Stateless callback that only logs the result, used when isPrefetched has no caller callback.
     */
    private object LogConsumer : ResultConsumer<TaggedValue<NetworkRequest>> {
        override fun accept(result: TaggedValue<NetworkRequest>) {
            AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 36) + result)
        }
    }

    fun hasPages(slot: String): Boolean = indexOfSlot(slot) > 0

    override fun indexOfSlot(slot: String): Int {
        val builder = StringBuilder()
        AppLogger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 8),
            ConcatHelper.prefixed(byteArrayOf(), 207, builder, slot)
        )
        return (this.getOrCreate() as AdLoader).indexOfSlot(slot)
    }

    override fun hasSlot(slot: String): Boolean = (this.getOrCreate() as AdLoader).hasSlot(slot)


    override fun release() {
        (this.getOrCreate() as AdLoader).release()
    }

    override fun reset() {
        (this.getOrCreate() as AdLoader).reset()
    }


    fun load(
        slot: String,
        host: OverlayHost,
        owner: LifecycleOwner,
        onRequest: ResultConsumer<NetworkRequest>,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable? {
        val request: NetworkRequest = NetworkRequest(slot, owner)
        // onRequest receives the request before loading starts, so it can inspect or adjust it
        // before loadEntry.
        onRequest.accept(request)
        return this.loadEntry(request, host, callback)
    }


    override fun loadEntry(
        request: NetworkRequest,
        host: OverlayHost,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable? {
        AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 91) + request)
        // The callback is wrapped here, so every load path gets interceptor delivery, but canShow
        // and tryPrefetch pass callbacks through unwrapped.
        return (this.getOrCreate() as AdLoader).loadEntry(request, host, CallbackChain(callback))
    }

    override fun canShow(
        request: NetworkRequest,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Boolean {
        AppLogger2.logInfo(TextCipher.decode(byteArrayOf(), 119), TextCipher.decode(byteArrayOf(), 128) + request.url)
        return (this.getOrCreate() as AdLoader).canShow(request, callback)
    }

    fun isPrefetched(slot: String): Boolean = tryPrefetch(slot, LogConsumer)

    fun tryPrefetch(
        slot: String,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Boolean {
        val builder = StringBuilder()
        AppLogger2.logInfo(
            TextCipher.decode(byteArrayOf(), 37),
            ConcatHelper.labeled(byteArrayOf(), 8, builder, slot)
        )
        // Calls the loader's canShow directly with a slot-only request, skipping this class's
        // canShow logging.
        return (this.getOrCreate() as AdLoader).canShow(NetworkRequest(slot), callback)
    }

    fun loadInto(
        slot: String,
        viewGroup: ViewGroup,
        owner: LifecycleOwner,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable? {
        return this.loadEntry(
            NetworkRequest(slot, owner),
            AdViewHost(viewGroup),
            callback
        )
    }

    fun loadWith(
        slot: String,
        host: OverlayHost,
        owner: LifecycleOwner? = null,
        view: OverlayView? = null,
        width: Int = 320,
        height: Int = 0,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable? {
        val request = NetworkRequest(slot, owner, view)
        // Width and height are assigned after construction, so the defaults of 320 and 0 replace
        // whatever NetworkRequest set.
        request.width = width
        request.height = height
        return this.loadEntry(request, host, callback)
    }

    override fun drop(slot: String) {
        (this.getOrCreate() as AdLoader).drop(slot)
    }

    class CallbackChain(private val callback: ResultConsumer<TaggedValue<NetworkRequest>>) :
        ResultConsumer<TaggedValue<NetworkRequest>> {

        /**
         * The caller's callback runs first; if it throws, no interceptor is reached.
         */
        override fun accept(result: TaggedValue<NetworkRequest>) {
            callback.accept(result)
            // The interceptor list is read on each delivery, so changes in SessionConfig apply to
            // results still pending, and an empty list leaves only the caller's callback.
            for (interceptor in SessionConfig.getInstance().interceptors) {
                interceptor.accept(result)
            }
        }
    }
}
