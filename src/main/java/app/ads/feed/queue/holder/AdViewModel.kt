/*
 * Wraps one ad agent for a feed item and turns the registry's ad data into a renderable ViewItem.
 * pickRender returns the softly cached item when it is still alive; otherwise it builds a new one,
 * attaches click and render callbacks, and caches it. isReady marks the ad as consumed exactly
 * once. release then uses that flag for cached item types, destroying consumed agents and
 * resetting unconsumed ones.
 */
package app.ads.feed.queue.holder

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaViewSupport
import com.xc.tqh.StringDecoder
import app.ads.queue.render.RenderCreator
import app.ads.feed.queue.render.listener.RenderListener
import app.ads.cache.AdCache
import app.config.sync.ViewUtils
import app.ui.overlay.model.ViewItem
import app.ui.overlay.model.content.ItemDescriptor
import app.session.store.TaskManager
import ad.layer.AdAgent
import app.ads.ui.overlay.logging.moveToState
import app.state.dispatch.TaskStateLogger
import ad.layer.AdRegistry
import app.util.text.codec.strings.StringCodec
import java.lang.ref.SoftReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.collections.randomOrNull
import kotlin.text.toFloatOrNull

class AdViewModel(val ite: ItemDescriptor, val agent: AdAgent) :
    RenderCreator() {
    /**
     * Prefix, item name and a closing bracket; used as the tag for every state log in this class.
     */
    val logTag = StringCodec.decode(byteArrayOf(), 86) + ite.name + "]"
    /**
     * Flipped only in isReady via compareAndSet; release reads it to choose between destroy and
     * reset.
     */
    val consumed = AtomicBoolean(false)
    val adId: Int

    val index = agent.getIndex()
    /**
     * The garbage collector may clear this reference, so pickRender rebuilds the item whenever
     * get() yields null.
     */
    var cachedItem: SoftReference<ViewItem>? = null

    init {
        adId = agent.getAdId()
    }

    // ------------- 类型 -------------
    override fun getType(): String {
        return agent.getType()
    }

    // ------------- 释放资源 -------------
    fun release() {
        // Runs before the branch, so the view is cleared on every path.
        AdRegistry.getRegistry().clearView(agent)
        if (ViewUtils.isCached(ite.type)) {
            cachedItem = null
            TaskStateLogger.label.moveToState(
                logTag,
                StringDecoder.decode(byteArrayOf(), 151) + consumed.get()
            )
            if (consumed.get()) {
                AdRegistry.getRegistry().releaseAd(agent)
                agent.destroy()
            } else {
                // An unconsumed agent of a cached type is not released but set back to state 0, so
                // it is kept for reuse.
                agent.setState(0)
            }
        } else {
            AdRegistry.getRegistry().releaseAd(agent)
        }
    }

    // ------------- 核心渲染方法 -------------
    @Throws(Exception::class)
    fun pickRender(
        context: Context,
        what: String,
        owner: LifecycleOwner?,
        listener: RenderListener?
    ): ViewItem {
        /* ---------- 1. 软引用有效直接返回 ---------- */
        cachedItem?.get()?.let { return it }

        /* ---------- 2. 拿广告数据 ---------- */
        val ad = AdRegistry.getRegistry().findAd(agent)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 213))
        // Set only after the registry lookup succeeds; a missing ad throws before the scene
        // changes.
        agent.setScene(what)

        /* ---------- 3. 组装 ViewItem ---------- */
        val id = agent.getAdId()
        val title = ad.title ?: ""
        val desc = ad.desc ?: ""
        val btnTxt = ad.buttonText ?: StringDecoder.decode(byteArrayOf(), 12)
        // Picks a random entry from the image list; a null or empty list falls back to the icon
        // URL, then to "".
        val imgUrl = ad.mImageList?.randomOrNull() ?: ad.mIconUrl ?: ""
        val item_img = ad.mIconUrl.ifEmpty { imgUrl }
        val logo = ad.mLogoBitmap

        // 按渲染类型确定视图类型，未匹配时为 4
        val type = when (ad.renderType) {
            StringDecoder.decode(byteArrayOf(), 168) -> 1
            StringDecoder.decode(byteArrayOf(), 51) -> 3
            StringCodec.decode(byteArrayOf(), 54) -> 2
            else -> 4
        }

        // An ad-supplied view wins; otherwise a media view is created from imgUrl and the chosen
        // type.
        val view = ad.view ?: run {
            TaskStateLogger.label.moveToState(
                logTag,
                StringCodec.decode(byteArrayOf(), 196)
            )
            MediaViewSupport.INSTANCE.createView(
                context,
                imgUrl,
                type,
                owner
            )
        }

        val item = ViewItem(
            id,
            title,
            desc,
            view,
            type,
            ad.mImageList,
            btnTxt,
            item_img,
            logo
        )

        /* ---------- 4. 读取额外参数并换算为像素 ---------- */
        val span = (agent.extras[StringDecoder.decode(byteArrayOf(), 86)]?.toFloatOrNull() ?: 0f)
        val position = (agent.extras[StringCodec.decode(byteArrayOf(), 252)]?.toFloatOrNull() ?: 0f)

        // Converts the dp extras to pixels with system density and rounds half up, e.g. density
        // 2.5, span 3 gives 7.5 + 0.5 = 8. Missing or unparsable extras give 0.
        item.spanCount =
            (Resources.getSystem().displayMetrics.density * (span) + 0.5f).toInt()
        item.position =
            (Resources.getSystem().displayMetrics.density * position + 0.5f).toInt()

        TaskStateLogger.label.moveToState(
            logTag,
            StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 49))
                .append(type)
                .append(StringCodec.decode(byteArrayOf(), 7))
                .append(span)
                .append(StringDecoder.decode(byteArrayOf(), 132))
                .append(position)
                .toString()
        )

        // A null target name becomes "".
        item.targetName = agent.getTargetName()?.lowercase(Locale.getDefault()) ?: ""


        // The callbacks are attached before caching, so later cache hits keep the first call's
        // listener and ignore the one passed in.
        item.clickListener = AdHandler(item, ad)
        item.logger = AdRenderCallback(listener, this)
        cachedItem = SoftReference(item)
        return item
    }

    // 仅首次调用时执行消费逻辑，始终返回 true
    override fun isReady(): Boolean {
        // Consumption, cache removal and task completion run only on the first call, even across
        // threads.
        if (consumed.compareAndSet(false, true)) {
            TaskStateLogger.label.moveToState(logTag, StringCodec.decode(byteArrayOf(), 58))
            agent.onConsumed()
            agent.reportConsumed()
            AdCache.getInstance().remove(ite.target, this)
            TaskManager.getInstance().complete(agent.getAdId())
        }
        return true
    }

    companion object {
        const val closeButton: Int = 0
    }
}
