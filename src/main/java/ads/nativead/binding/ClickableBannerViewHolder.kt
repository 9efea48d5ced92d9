/*
 * Renders a banner ad from an inflated ClickableBanner layout and hands its views to
 * BaseAdRenderer through the getters. getRoot must run first, because it assigns the lateinit
 * binding; any getter called before it throws UninitializedPropertyAccessException. Clicks on the
 * click area go through ClickForwarder, which reads clickListener only when a click happens.
 */
package ads.nativead.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ads.renderer.BaseAdRenderer
import app.ads.nativead.databinding.ClickableBannerBinding
import app.ui.overlay.model.ViewItem

class ClickableBannerViewHolder(var clickListener: View.OnClickListener?) : BaseAdRenderer() {
    lateinit var binding: ClickableBannerBinding
    override fun getActionButtonView(): TextView {
        return binding!!.actionButton
    }

    override fun getCloseView(): View {
        return binding!!.closeView
    }

    override fun getDescView(): TextView {
        return binding!!.desc
    }

    override fun getLogoView(): ImageView {
        return binding!!.logo
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding!!.mediaContainer
    }

    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        binding = ClickableBannerBinding.inflate(
            LayoutInflater.from(context), parent, false)
        // Because clickListener is read at click time, it can be replaced or set to null after
        // inflation, and a null listener makes the click do nothing.
        binding!!.clickArea.setOnClickListener(ClickForwarder(this))
        return binding!!.root
    }

    override fun getTitleView(): TextView {
        return binding!!.title
    }
}
