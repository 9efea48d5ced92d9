/*
 * Renders an ad inside a weather card layout. getRoot inflates the binding, optionally applies a
 * mapped value to its container, and returns the root. The view getters then expose the binding's
 * views through the base renderer's overrides.
 */
package app.weather.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.renderer.BaseAdRenderer
import app.feed.callback.DimenUtils
import app.ui.binding.ids.ResourceIdMap
import app.ui.overlay.model.ViewItem
import app.weather.databinding.WeatherCardBinding
import com.android.weather.app.R

class WeatherCard : BaseAdRenderer() {
    /**
     * Set only in getRoot, so the getters below throw if they are called before it runs.
     */
    lateinit var binding: WeatherCardBinding

    override fun getLayoutId(): Int = R.layout.t3h

    override fun getRoot(ctx: Context, parent: ViewGroup, item: ViewItem): View {
        // Inflated with attachToRoot false, so the caller decides where the root is added.
        binding = WeatherCardBinding.inflate(LayoutInflater.from(ctx), parent, false)

        // The optional value mapped for id 201 is applied to the container layout.
        ResourceIdMap.getMappedId(201)?.let { s -> DimenUtils.applyToLayout(binding.container, s.toInt()) }

        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    override fun getDescView(): TextView = binding.descView
    override fun getActionButtonView(): TextView = binding.actionButton
    override fun getCloseView(): View = binding.closeView
    override fun getLogoView(): ImageView = binding.logoView
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
}
