/*
 * Builds an ad card from its generated binding, starts a looping Lottie animation in it and hands
 * the binding's child views to BaseAdRenderer through the getter overrides. getRoot must run
 * before any getter, since it assigns the lateinit binding they all read. Each later call replaces
 * that binding.
 */
package app.banner.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.banner.databinding.LottieCardBinding
import app.ui.overlay.model.ViewItem
import app.ads.renderer.BaseAdRenderer
import com.airbnb.lottie.LottieDrawable
import com.android.cardviews.app.R

class LottieCardView : BaseAdRenderer() {
    lateinit var binding: LottieCardBinding

    override fun getRoot(context: Context, parent: ViewGroup, item: ViewItem): View {
        // Passing false returns the root unattached, so the caller adds it, and parent only
        // supplies layout params.
        binding = LottieCardBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.lottieView.apply {
            setAnimation(R.raw.iko)
            // The animation loops until stopped and starts at inflation, not when the view is
            // shown.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    override fun getDescView(): TextView = binding.descView
    override fun getIconView(): ImageView = binding.iconView
    override fun getLogoView(): ImageView = binding.logoView
    override fun getCloseView(): View = binding.closeButton
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getLayoutId(): Int = R.layout.d4s
}
