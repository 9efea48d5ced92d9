/*
 * Renders a standard banner ad. getRoot inflates BannerBinding as a detached view and keeps it,
 * and the expression-bodied getters return its views to BaseAdRenderer. getLayoutId reports
 * R.layout.banner, the layout that BannerBinding is generated from.
 */
package app.banner.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.adkit.app.R

import app.ads.renderer.BaseAdRenderer
import app.ads.nativead.databinding.BannerBinding
import app.ui.overlay.model.ViewItem

class BannerViewHolder : BaseAdRenderer() {
    lateinit var binding: BannerBinding
    override fun getLayoutId(): Int =
        R.layout.banner

    /**
     * This must run before any getter. Each call replaces binding, so the getters return views
     * from the latest inflation.
     */
    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.getRoot()
    }

    override fun getDescView() = binding.desc

    override fun getCloseView() = binding.closeView

    override fun getActionButtonView() = binding.actionButton

    override fun getLogoView() = binding.logo

    override fun getTitleView() = binding.title

    override fun getMediaContainer() = binding.mediaContainer

}
