/*
 * Renders an icon-style banner ad. getRoot inflates IconBannerBinding and stores it, and the
 * getters hand its title, description, action button, close and icon views to BaseAdRenderer. Any
 * getter called before getRoot throws, since binding is lateinit.
 */
package ads.nativead.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ads.renderer.BaseAdRenderer
import app.ads.nativead.databinding.IconBannerBinding
import app.ui.overlay.model.ViewItem

class IconBannerViewHolder : BaseAdRenderer() {
    lateinit var binding: IconBannerBinding
    override fun getActionButtonView(): TextView {
        return binding!!.actionButton
    }

    override fun getCloseView(): View {
        return binding!!.closeView
    }

    override fun getDescView(): TextView {
        return binding!!.desc
    }

    override fun getTitleView(): TextView {
        return binding!!.title
    }

    /**
     * Passing attachToRoot false returns a detached view, so adding it to parent is left to the
     * caller.
     */
    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        binding = IconBannerBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return binding!!.root
    }

    override fun getIconView(): ImageView {
        return binding.icon
    }
}
