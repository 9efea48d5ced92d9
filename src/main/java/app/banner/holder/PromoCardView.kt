/*
 * Builds a promo ad card from its generated binding and gives BaseAdRenderer its title, icon, logo
 * and close views; the description and media getters come from the base class. Calling a getter
 * before getRoot throws, since the lateinit binding is still unassigned.
 */
package app.banner.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.databinding.PromoCardBinding
import app.ui.overlay.model.ViewItem
import app.ads.renderer.BaseAdRenderer
import com.android.cardviews.app.R

class PromoCardView : BaseAdRenderer() {
    lateinit var binding: PromoCardBinding

    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        // Each call inflates a new layout and replaces the binding, so the getters then return the
        // newest card's views.
        binding = PromoCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    override fun getIconView(): ImageView = binding.iconView
    override fun getLogoView(): ImageView = binding.logoView
    override fun getCloseView(): View = binding.closeButton
    override fun getLayoutId(): Int = R.layout.dc6
}
