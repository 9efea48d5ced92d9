/*
 * Binds an ad to a layout. The callback gets the container and its clickable views as untyped
 * values. It reads view IDs stored as extras on the item, builds a ViewBinder from them, and hands
 * both the container and the binder to the renderer.
 */
package app.ads.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.sdk.model.AdData
import ad.sdk.model.ViewBinder
import app.feed.model.ResultCallback
import app.ui.overlay.model.ViewItem
import app.util.text.codec.impl.StringCipher
import com.xc.tqh.StringDecoder

class GridBinder(val item: ViewItem, val renderer: AdData) : ResultCallback<Any, Any> {
    override fun accept(frameLayout: Any, clickableViews: Any) {
        // These casts throw ClassCastException for other types. The list cast is unchecked, so
        // element types are not verified.
        frameLayout as ViewGroup
        clickableViews as MutableList<View>

        // This extra is looked up, but its value is not used
        item.getExtra(StringCipher.decode(byteArrayOf(), 214)) as? Int

        // Each ID falls back to 0 when its extra is missing or not an Int, and that 0 goes into
        // the binder.
        val logoResId = item.getExtra(StringCipher.decode(byteArrayOf(), 73)) as? Int ?: 0
        val titleViewId = item.getExtra(StringDecoder.decode(byteArrayOf(), 24)) as? Int ?: 0
        val callToActionViewId = item.getExtra(StringCipher.decode(byteArrayOf(), 19)) as? Int ?: 0
        val bodyViewId = item.getExtra(StringCipher.decode(byteArrayOf(), 183)) as? Int ?: 0
        val mediaViewId = item.getExtra(StringDecoder.decode(byteArrayOf(), 117)) as? Int ?: 0
        val iconViewId = item.getExtra(StringDecoder.decode(byteArrayOf(), 204)) as? Int ?: 0

        val viewBinder = ViewBinder.Builder(frameLayout)
            .apply {
                logoId = logoResId
                titleId = titleViewId
                callToActionId = callToActionViewId
                this.mediaViewId = mediaViewId
                iconId = iconViewId
                descId = bodyViewId
            }
            .build()

        // Registers twice with match-parent params (-1): first the container, then the binder,
        // both sharing one clickable list.
        renderer.registerView(frameLayout, clickableViews, FrameLayout.LayoutParams(-1, -1))
        renderer.registerView(viewBinder, clickableViews, FrameLayout.LayoutParams(-1, -1))
    }
}
