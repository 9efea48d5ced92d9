/*
 * Supplies the views a BaseAdRenderer fills in, all taken from one inflated NativeAdLayoutBinding.
 * getRoot must run first, because it sets binding and every getter reads from it.
 */
package ads.nativead.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.overlay.model.ViewItem
import app.ads.renderer.BaseAdRenderer
import app.ads.nativead.databinding.NativeAdLayoutBinding

class NativeAdLayout : BaseAdRenderer() {
    /**
     * Any getter called before getRoot throws UninitializedPropertyAccessException, and each later
     * getRoot call replaces the binding the getters return.
     */
    lateinit var binding: NativeAdLayoutBinding
    override fun getRoot(context: Context, parent: ViewGroup, style: ViewItem): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the caller must add the returned root to parent.
        binding = NativeAdLayoutBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getActionButtonView(): TextView {
        return binding.actionButton
    }

    override fun getLogoView(): ImageView {
        return binding.logo
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getCloseView(): View {
        return binding.close
    }
}
