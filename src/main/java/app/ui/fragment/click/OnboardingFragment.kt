/*
 * Shows an onboarding screen driven by an activity-scoped view model. On first visibility it
 * attaches an animation overlay anchored to the action button and fills the icon and tag from a
 * pending result when the target is a StartupPageProvider. It also fills the button and text
 * fields from the target's refreshed child. It then notifies readyCallback at once if the button
 * is already laid out, or otherwise through a layout listener. The overlay view saved in
 * overlayView is removed again in onDestroyView.
 */
package app.ui.fragment.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.ActionDialogFragment2
import app.binding.config.AnimationOverlay
import app.core.text.codec.StringCipher
import app.delay.task.StartupPageProvider
import app.feed.model.FragmentCallback
import app.lifecycle.util.BaseBindingFragment
import app.ui.fragment.binding.FragmentOnboardingBinding
import com.android.boykwgwa.zvaykwjoy.R

class OnboardingFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        // The decoded value is not used.
        init { StringCipher.decode(byteArrayOf(), 43) }
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    val viewModel: ActionDialogFragment2 by lazy {
        ViewModelProvider(requireActivity()).get(ActionDialogFragment2::class.java)
    }

    private val animationOverlay: AnimationOverlay by lazy {
        AnimationOverlay(R.raw.ms_, true, this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    /**
     * Set to null after the immediate notification below, so that path fires it once.
     */
    var readyCallback: FragmentCallback<Fragment, Boolean, Boolean>? = null
    var overlayView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // overlayView is only assigned in onFirstVisible, so it is still null here if that never
        // ran.
        animationOverlay.removeFromParent(overlayView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val holder = binding as FragmentOnboardingBinding
        val target = viewModel.target
        // For any other target type pickedItem stays null, and the icon and tag keep their layout
        // defaults.
        val pickedItem = if (target is StartupPageProvider) target.pendingResult.get() else null
        with(holder) {
            animationOverlay.show(
                overlayRoot,
                actionButton,
                cornerTopStart = 130f
            ).also { overlayView = it }
            if (pickedItem != null) {
                iconView.setImageDrawable(pickedItem.icon)
                tagText.text = pickedItem.tag
            }
            // refreshChild is called separately for each of the three fields.
            actionButton.text = viewModel.target.refreshChild().title
            subtitleText.text = viewModel.target.refreshChild().subtitle
            descriptionText.text = viewModel.target.refreshChild().description
            actionButton.setOnClickListener(FragmentClickListener(this@OnboardingFragment))
            // Notify the callback once the button has been laid out
            if (ViewCompat.isLaidOut(actionButton) && !actionButton.isLayoutRequested) {
                // If the fragment is not visible, the callback is neither fired nor cleared here.
                if (isVisible) {
                    readyCallback?.onResult(this@OnboardingFragment, false, false)
                    readyCallback = null
                }
            } else {
                actionButton.addOnLayoutChangeListener(ButtonLayoutListener(this@OnboardingFragment))
            }
        }
    }
}
