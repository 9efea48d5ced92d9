/*
 * Builds a media ad card from its generated binding and gives BaseAdRenderer only the media
 * container, logo and close button. Title, description and icon getters are not overridden here,
 * so the base class versions apply. getRoot must run first, because it assigns the lateinit
 * binding these getters read.
 */
package app.banner.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.banner.databinding.MediaCardBinding
import app.ui.overlay.model.ViewItem
import app.ads.renderer.BaseAdRenderer
import com.android.cardviews.app.R

class MediaCardView : BaseAdRenderer() {
    lateinit var binding: MediaCardBinding

    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        binding = MediaCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getLogoView(): ImageView = binding.logoView
    override fun getCloseView(): View = binding.closeButton
    override fun getLayoutId(): Int = R.layout.o3w
}
