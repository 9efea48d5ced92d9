package app.ads.queue.render

import android.content.Context
import android.view.View
import androidx.appcompat.widget.DefaultNativeDrawRender
import androidx.appcompat.widget.DefaultNativeModelRender
import androidx.appcompat.widget.DefaultNativeRender
import app.ui.widget.ScaleFitLayout
import app.session.store.SessionConfig
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.ViewItem
import app.ads.renderer.OverlayView
import app.util.text.ByteStrings

abstract class RenderCreator {

    /**
     * Decide which [OverlayView] to use for the given [item]:
     * - if the session has a current result and the type matches → use DrawRender
     * - else if item index == 4 → use the ad's model render, or ModelRender
     * - otherwise use the ad's default render, or the default render
     */
    fun pickRender(ad: NetworkRequest, item: ViewItem): OverlayView {
        val type = getType()
        return when {
            SessionConfig.getInstance().currentResult() != null &&
                    type == ByteStrings.StringDecoder.decode(byteArrayOf(), 105) -> DefaultNativeDrawRender()

            item.index == 4 -> ad.modelRender ?: DefaultNativeModelRender()

            else -> ad.defaultRender ?: DefaultNativeRender()
        }
    }

    /**
     * Build the [ScaleFitLayout] that hosts the view created by [render].
     */
    fun buildView(context: Context, render: OverlayView, item: ViewItem): View {
        val lp = ScaleFitLayout(context)

        render.showConsumer(
            lp,
            QueueConsumer(this),
        )

        val innerView = render.createView(context, lp, item)

        // copy innerView's padding to lp, then clear innerView's padding
        // (lp becomes the padded wrapper that holds innerView)
        lp.setPadding(
            innerView.paddingStart,
            innerView.paddingTop,
            innerView.paddingEnd,
            innerView.paddingBottom
        )
        innerView.setPadding(0, 0, 0, 0)

        // copy ad-size hints from the ViewItem onto the layout
        lp.contentWidth = item.spanCount
        lp.contentHeight = item.position
        lp.mode = item.index
        lp.scale = 1f

        lp.addView(innerView)

        return lp
    }

    abstract fun getType(): String

    abstract fun isReady(): Boolean

    companion object {
        const val defaultMode = 0
    }
}
