/*
 * Adapts an OverlayHost to ParentAdContext by reading its activity and parent view group, and
 * mounts ad views into that parent. releaseHost clears ad views, closes the host and drops it,
 * after which every lookup returns null.
 */
package app.ads.holder

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import app.ad.provider.splash.SplashProvider
import app.logging.logInfo
import app.config.sync.ViewUtils
import app.core.text.codec.TextDecoder
import app.ui.overlay.host.OverlayHost
import ad.layer.ParentAdContext
import com.xc.tqh.StringDecoder

class BaseBuilder: ParentAdContext {

    @JvmField
    var host: OverlayHost? = null

    override fun getActivity(): Activity? {
        // Falls back to unwrapping the parent's context, stopping at an Application or Service
        return host?.activity ?: generateSequence(getParent()?.context) { (it as? ContextWrapper)?.baseContext }
            .takeWhile { it !is Application && it !is Service }
            .firstOrNull { it is Activity } as? Activity
    }

    /**
     * Prefers the host's activity and otherwise the parent view's own context, without the
     * unwrapping getActivity does.
     */
    fun getContext(): Context? {
        return host?.activity?:host?.parent?.context
    }

    override fun getParent(): ViewGroup? {
        return host?.parent
    }

    override fun addView(view: View?, message: String?) {
        view?:throw Exception(StringDecoder.decode(byteArrayOf(), 117) + message + "]")
        val v = getParent()?:throw Exception(TextDecoder.decode(byteArrayOf(), 200) + message + "]")
        // Clears earlier ad views from the parent before mounting the new one.
        ViewUtils.removeAdViews(v)
        val widget = view.parent
        // Android rejects adding a view that still has a parent, so it is detached first.
        if (widget is ViewGroup) {
            widget.removeView(view)
        }
        v.addView(view)
    }

    fun releaseHost() {
        SplashProvider.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 198), TextDecoder.decode(byteArrayOf(), 136))
        getParent()?.let { ViewUtils.removeAdViews(it) }
        host?.close()
        // Dropping the reference after close keeps later calls from reaching a closed host.
        host = null
    }

}
