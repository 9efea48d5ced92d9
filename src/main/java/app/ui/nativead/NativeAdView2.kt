/*
 * Inflates an ad layout and hands its views to the base renderer; getRoot must run before any
 * other getter, since they read the lateinit binding it sets, and no close or description view is
 * offered.
 */
package app.ui.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.renderer.BaseAdRenderer
import app.databinding.AdBinding
import app.ui.overlay.model.ViewItem

class NativeAdView2 : BaseAdRenderer() {

    lateinit var binding: AdBinding

    override fun getRoot(context: Context, group: ViewGroup, item: ViewItem): View {
        // Not attached to group, so the caller adds the returned root; each call replaces the
        // binding.
        binding = AdBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getCloseView(): View? = null

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getTitleView(): TextView = binding.title

    override fun getDescView(): TextView? = null

    override fun getLogoView(): ImageView = binding.logo
}
