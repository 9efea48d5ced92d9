package app.core.feature.content.web.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.renderer.BaseAdRenderer
import app.databinding.AdBinding
import app.ui.overlay.model.ViewItem

class NativeAdCallback : BaseAdRenderer() {

    lateinit var binding: AdBinding

    override fun getRoot(context: Context, parent: ViewGroup, model: ViewItem): View {
        binding = AdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.title

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getLogoView(): ImageView = binding.logo
}
