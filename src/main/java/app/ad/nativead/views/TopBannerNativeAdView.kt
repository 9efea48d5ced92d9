/*
 * Renders a native ad for BaseAdRenderer with TextCardBinding: getRoot inflates the layout into
 * binding, and the getter overrides expose its action button, logo, mark, title, close view and
 * media container. Each getter returns null while binding is unset.
 */
package app.ad.nativead.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.renderer.BaseAdRenderer
import app.databinding3.layouts.TextCardBinding
import app.ui.overlay.model.ViewItem
import com.android.app.core.R

class TopBannerNativeAdView : BaseAdRenderer() {
    lateinit var binding: TextCardBinding

    override fun getActionButtonView(): TextView? =
        if (this::binding.isInitialized) binding.actionButton else null
    override fun getLogoView(): ImageView? =
        if (this::binding.isInitialized) binding.logo else null
    override fun getMarkView(): View? =
        if (this::binding.isInitialized) binding.adMark else null
    override fun getTitleView(): TextView? =
        if (this::binding.isInitialized) binding.title else null
    override fun getCloseView(): View? =
        if (this::binding.isInitialized) binding.close else null

    /**
     * Null before getRoot like the other getters, so callers cannot assume a media container
     * exists yet.
     */
    override fun getMediaContainer(): ViewGroup? =
        if (this::binding.isInitialized) binding.mediaContainer else null

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        slot: ViewItem
    ): View {
        // Inflates detached from group, so the caller attaches the returned root; group only
        // informs layout params.
        binding = TextCardBinding.inflate(LayoutInflater.from(context), group, false)

        return binding.root
    }

    override fun getLayoutId() = R.layout.text_card
}
