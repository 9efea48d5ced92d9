/*
 * Shows a one-screen card whose title, message and button text come from a view model shared with
 * the host activity, and puts an animated spotlight on the call-to-action button. On first display
 * it wires the close and call-to-action clicks, starts the view model's launch into the frame
 * layout, and may report visibility after a configured delay. The caller's visibility callback is
 * handed in through newInstance and fires at most once, from notifyVisibility. The spotlight view
 * it creates is removed when the view is destroyed.
 */
package app.state.handler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.loader.ActionLauncher
import app.binding.config.AnimationOverlay
import app.databinding.FragmentMsBinding
import app.feed.model.BaseBuilder
import app.lifecycle.util.BaseBindingFragment
import app.ui.nativead.AdListener
import com.android.app.main.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TutorialFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * One-shot callback that receives this fragment plus the visible and animated flags; it is
     * null until newInstance sets it and again after its first use.
     */
    private var visibilityCallback: BaseBuilder<Fragment, Boolean, Boolean>? = null

    private val spotlightHelper by lazy {
        AnimationOverlay(R.raw.ms_, true, this)
    }

    private var spotlightView: View? = null

    /**
     * Scoped to the activity, so this fragment reads the same ActionLauncher state and timing as
     * the activity and its other fragments.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(ActionLauncher::class.java)
    }

    fun notifyVisibility(visible: Boolean, animated: Boolean) {
        visibilityCallback?.invoke(this, visible, animated)
        // Clearing the callback makes any later call, whether from the delayed coroutine or
        // elsewhere, do nothing.
        visibilityCallback = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return FragmentMsBinding.inflate(inflater, container, false)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        val binding = binding<FragmentMsBinding>()

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.ctaButton.setOnClickListener(CtaClickListener(this))

        binding.titleText.setText(viewModel.target.state.title)
        binding.messageText.setText(viewModel.target.state.message)
        binding.ctaButton.setText(viewModel.target.state.buttonText)

        // The spotlight needs the button's measured size and position, so it waits until the
        // button has been laid out.
        binding.ctaButton.doOnLayout {
            spotlightView = spotlightHelper.show(
                binding.cardView,
                binding.ctaButton,
                glowAlpha = 130f
            )
        }

        viewModel.launch(
            source = requireActivity(),
            target = binding.frameLayout,
            interstitial = AdListener(
                viewModel.timing.titleView
            ),
            callback = PhaseHandler(this)
        )

        // The delayed report is only scheduled when the fragment is visible at this point. A delay
        // value of 3 waits 3000 ms before passing the state's visibility, with animated set to
        // false.
        if (isVisible) {
            viewScope.launch {
                // The configured delay is given in seconds
                delay(
                    viewModel.timing.delayMillis * 1_000L
                )

                notifyVisibility(
                    viewModel.target.state.isVisible,
                    false
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the overlay created after layout; spotlightView is still null if that layout
        // never ran.
        spotlightHelper.removeFromParent(spotlightView)
    }

    companion object {

        fun newInstance(
            onVisibilityChanged: BaseBuilder<Fragment, Boolean, Boolean>
        ): TutorialFragment {
            val fragment = TutorialFragment()
            fragment.visibilityCallback = onVisibilityChanged
            return fragment
        }
    }
}
