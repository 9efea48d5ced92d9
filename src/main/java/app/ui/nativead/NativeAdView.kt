/*
 * Renders a native ad from a data-bound layout and exposes its close button, title and media
 * container to the base renderer. getRoot must run before the other getters, since they read the
 * binding it creates.
 */
package app.ui.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.renderer.BaseAdRenderer
import app.ui.overlay.model.ViewItem
import app.ui.ads.databinding.NativeAdLayoutBinding
import com.android.boykwgwa.zvaykwjoy.R

class NativeAdView(var scale:Float):BaseAdRenderer() {
    /**
     * Assigned only in getRoot; reading it before then throws.
     */
    lateinit var binding: NativeAdLayoutBinding



    override fun getCloseView(): View? {
        return binding.closeButton
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getRoot(context: Context, group: ViewGroup, item: ViewItem): View {
        val from = LayoutInflater.from(context)
        binding=DataBindingUtil.inflate(from,R.layout.b75,group,false)

        // Scale the close button by the configured factor
        var lp=binding.closeButton.layoutParams
        // Example: width 40 with scale 1.5 gives 60; toInt truncates, so 1.25 gives 50.
        lp.width=(lp.width*scale).toInt()
        lp.height=(lp.height*scale).toInt()
        binding.closeButton.layoutParams = lp

        return  binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }


}
