/*
 * Supplies an onboarding item that inflates an image layout through view binding, sits at the top
 * with span 4 and offsets 90 and -18, and sends image clicks to an optional listener.
 */
package app.onboarding.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.ads.splash.setThrottledClickListener
import app.databinding2.ImageItemBinding
import app.onboarding.api.OnboardingItem

class BindingImageItem(
    val clickListener: View.OnClickListener?
) : OnboardingItem {

    override val gravity: Int
        get() = Gravity.TOP

    override val spanSize: Int
        get() = 4

    override val offsetX: Int
        get() = 90

    override val offsetY: Int
        get() = -18

    override fun createView(inflater: LayoutInflater): View {
        val binding: ImageItemBinding = ImageItemBinding.inflate(inflater, null, false)
        // Clicks pass through setThrottledClickListener; a null clickListener makes them do
        // nothing.
        binding.image.setThrottledClickListener {
            clickListener?.onClick(it)
        }
        return binding.getRoot()
    }

}
