/*
 * Supplies a base ad renderer with views from an inflated data-binding layout: getRoot inflates it
 * and stores the binding, and each getter returns one child view from it. getRoot must run before
 * any getter.
 */
package app.ui.dialog6

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.renderer.BaseAdRenderer
import app.lifecycle2.databinding.NativeAdLayoutBinding
import app.ui.overlay.model.ViewItem
import com.android.boykwgwa.zvaykwjoy.R

class NativeAdViewBinder : BaseAdRenderer() {
    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false means the parent only supplies layout params; attaching the returned root
        // is left to the caller.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.d1g, parent, false)
        return binding.root
    }

    override fun getLogoView(): ImageView = binding.logoView

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getIconView(): ImageView = binding.iconView

    override fun getDescView(): TextView = binding.descView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getTitleView(): TextView = binding.titleView

    override fun getCloseView(): View = binding.closeView

    /**
     * Assigned only in getRoot, and each call replaces it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NativeAdLayoutBinding
}
