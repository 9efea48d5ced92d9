/*
 * Decides whether and how an ad response can be shown for one placement, and reports the task's
 * state changes to a listener. A TimeoutAdTask is created lazily and serves as componentHolder;
 * its events come back through ActivityEventConsumer into setState. canStart requires a response,
 * a host that accepts this session, and no failed flag. Cached slot types are rendered straight
 * into the host view. Other types have their request sent to AdLayerManager after a slot is taken
 * from NativeBridge.HisCIQ. Tasks are registered in AdRegistry by request id so that later events
 * can reach them.
 */
package app.activity.tracking

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import app.ads.holder.ActivityInfo2
import app.ads.listener.BaseAdTask
import app.ads.listener.TimeoutAdTask
import app.config.sync.ViewUtils
import app.feed.model.ResultConsumer
import app.logging.logInfo
import app.logging.LogUtil
import app.logging.LogUtil as AppLogger2
import app.session.model.NativeViewItem
import app.ui.overlay.model.TaggedValue
import app.session.model.placement.AdParams
import app.session.model.placement.NativePlacement
import app.session.overlay.OverlayNativeManager
import app.session.store.TaskManager
import app.util.strings.ByteStrings
import app.util.text.ValueUtils
import ad.layer.AdEventData
import ad.layer.AdLayerManager
import ad.layer.AdRegistry
import com.talmetec.NativeBridge
import com.xc.tqh.StringDecoder

class ViewSession(
    val config: NativePlacement,
    val params: AdParams,
    val listener: ResultConsumer<TaggedValue<NativePlacement>>
) : BaseBuilder(config.lifecycleOwner) {

    /**
     * The log prefix is a decoded string, then the session key, then a closing bracket.
     */
    val tag: String = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 11)).append(params.sessionKey).append(']')
        .toString()

    /**
     * The task is built on first access of componentHolder and wired to an ActivityEventConsumer
     * over this session. Calling close before any other access still builds it, then cancels it.
     */
    val lazySession: Lazy<BaseAdTask> = lazy {
        TimeoutAdTask(config, params, ActivityEventConsumer(this))
    }

    override val componentHolder: BaseAdTask
        get() = lazySession.value

    /**
     * The base class closes first, then the task is cancelled.
     */
    override fun close() {
        super.close()
        componentHolder.cancel2()
    }

    /**
     * Only states whose info yields a non-null actionType reach the listener, tagged with the
     * placement and the string s.
     */
    override fun setState(info: ActivityInfo2, s: String) {
        super.setState(info, s)
        info.actionType()?.let {
            listener.accept(TaggedValue(config, it, s))
        }
    }

    /**
     * The early checks return false with no side effects, and a set failedFlag throws instead. The
     * cached branch returns true, or false after reportFailure. The other branch returns true even
     * when it only reports an error.
     */
    override fun canStart(): Boolean {
        AppLogger2.logInfo(tag, StringDecoder.decode(byteArrayOf(), 74))
        val response = componentHolder.response
        var overlayNativeManager: OverlayNativeManager?
        if (response == null) {
            AppLogger2.logInfo(tag, StringDecoder.decode(byteArrayOf(), 36))
            return false
        }

        overlayNativeManager = viewHost.host
        if(overlayNativeManager == null) {
            AppLogger2.logInfo(tag, ByteStrings.decode(byteArrayOf(), 237))
            return false
        }

        // The host is asked about this session by its toString value, so that string identifies
        // the session to the host.
        if(!overlayNativeManager.canHandle(this.toString())) {
            AppLogger2.logInfo(tag, ByteStrings.decode(byteArrayOf(), 121))
            return false
        }

        if (componentHolder.failedFlag.get()) {
            throw Exception(ByteStrings.decode(byteArrayOf(), 215))
        }

        val placement = config
        val viewHosts = viewHost
        val textView = componentHolder
        // The slot type of the response picks the branch: true renders locally, false goes through
        // the ad layer.
        val network = ViewUtils.isCached(response.adSlot.type)
        AppLogger2.logInfo(
            response.logTag,
            StringDecoder.decode(byteArrayOf(), 61) + placement.placement + StringDecoder.decode(byteArrayOf(), 14) + network
        )

        // Cached ads are rendered straight into the host view; otherwise the request goes to the ad layer
        if (network) {
            val instance3 =AdRegistry.getRegistry()
            // The task is mapped to its request id before any view work starts, so events raised
            // while loading can find it.
            if (response.request != null) {
                instance3.tasks.put(response.request!!.requestId(), textView)
            }
            try {
                val context: Context? = viewHosts.context
                if (context == null) {
                    throw Exception(ByteStrings.decode(byteArrayOf(), 75))
                } else {
                    // The view item, overlay and view are each built only if the placement lacks
                    // them, then stored back on it. A repeated canStart therefore reuses what an
                    // earlier call built.
                    var nativeViewItem: NativeViewItem? = placement.viewItem
                    if (nativeViewItem == null) {
                        nativeViewItem = response.loadAd(
                            context,
                            placement.placement,
                            placement.lifecycleOwner,
                            textView
                        )
                        placement.viewItem = nativeViewItem
                    }
                    var nativeViewHolder = placement.overlayView
                    if (nativeViewHolder == null) {
                        nativeViewHolder =
                            response.createOverlay(placement, nativeViewItem)
                        placement.overlayView = nativeViewHolder

                    }
                    var adView = nativeViewHolder.view
                    if (adView == null) {
                        adView = response.buildView(context, nativeViewHolder, nativeViewItem)
                        nativeViewHolder.view = adView
                    }
                    viewHosts.addView(adView, response.type)
                    // Registration with the overlay happens only when the built view is a
                    // ViewGroup, but the view is added to the host either way.
                    if (adView is ViewGroup) {
                        nativeViewHolder.registerView(context, adView, nativeViewItem)
                    }
                }
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
                textView.reportFailure(StringDecoder.decode(byteArrayOf(), 29) + ex.message)
                return false
            }
        }

        val event = AdRegistry.getRegistry()
        val placementid = placement.placement
        val requestget = response.request
        // The result of HisCIQ for the placement id decides the remote path: if it is empty, only
        // an error event is reported.
        val xxx = NativeBridge.HisCIQ(placementid)
        LogUtil.log(
            ByteStrings.decode(byteArrayOf(), 117),
            ValueUtils.appendDecoded(byteArrayOf(), 51, StringBuilder(), xxx)
        )
        LogUtil.log(ByteStrings.decode(byteArrayOf(), 199), ByteStrings.decode(byteArrayOf(), 124) + textView)
        if (!TextUtils.isEmpty(xxx)) {
            val result: String
            if (requestget != null) {
                if (textView != null) {
                    val s = requestget.requestId()
                    event.tasks.put(s, textView)
                }
                // The slot is the part of xxx before the first occurrence of a decoded separator.
                // For example, with separator "|", "abc|x" gives "abc".
                result = xxx.substring(0, xxx.indexOf(StringDecoder.decode(byteArrayOf(), 197)))
                LogUtil.log(
                    ByteStrings.decode(byteArrayOf(), 65),
                    ValueUtils.appendDecoded(byteArrayOf(), 217, StringBuilder(), result)
                )
                // The slot is set on the request, prepare runs, then the slot is copied into
                // extras under a decoded key and the placement id is set before the request is
                // handed to showAd.
                requestget.setSlot(result)
                val slotKey = StringDecoder.decode(byteArrayOf(), 196)
                requestget.prepare()
                requestget.extras.put(slotKey, result)
                requestget.setPlacement(placementid)
                AdLayerManager.getInstance2().showAd(requestget, viewHosts)
            } else {
                textView?.reportError(
                    AdEventData(
                        ByteStrings.decode(byteArrayOf(), 4),
                        StringDecoder.decode(byteArrayOf(), 8),
                        "",
                        ""
                    )
                )
            }

        } else {
            textView?.reportError(
                AdEventData(
                    ByteStrings.decode(byteArrayOf(), 127),
                    ByteStrings.decode(byteArrayOf(), 78),
                    "",
                    ""
                )
            )
        }
        // Once either outcome of this branch has been handled, the request id is dropped from
        // TaskManager.
        response.request?.let { TaskManager.fetchInstance().removeById(it.requestId()) }

        return true
    }

    /**
     * startWork only logs and clears the task's current ad.
     */
    override fun startWork() {
        AppLogger2.logInfo(tag, ByteStrings.decode(byteArrayOf(), 197))
        componentHolder.clearAd()
    }
}
