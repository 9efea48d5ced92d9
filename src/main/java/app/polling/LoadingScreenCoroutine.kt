package app.polling

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.launch
import app.core.base.android.ui.display.DisplayUtils
import app.util.text.format.label.status.StatusText

/**
 * LoadingScreenCoroutine — initializes the LottieSplashFragment loading screen.
 *
 * Responsibilities:
 *   1. Hide the progress bar from the layout (via viewBinding)
 *   2. Set up the animation overlay and position the animated sprite
 *   3. Launch PollingTask as a coroutine job in the fragment's CoroutineScope
 *      once the Lottie view is laid out
 *   4. Show or hide the close button and register click listeners on it and the lottie view
 *   5. Populate the status text
 */
class LoadingScreenCoroutine(private val fragment: LottieSplashFragment) {

    suspend fun run() {
        val vb         = fragment.binding
        val activity   = fragment.requireActivity()
        val lottieView = vb.lottieView
        val rootLayout = vb.rootLayout

        // Hide the progress bar
        vb.progressBar.visibility = View.INVISIBLE

        // Build the animation overlay relative to the root layout
        val animationView = fragment.animationLazy.value
        val startPaddingPx = DisplayUtils.dpToPx(activity, -10)
        val sizePx         = DisplayUtils.dpToPx(activity, 150)
        fragment.rootView = animationView.attach(
            rootLayout,
            lottieView,
            startPaddingPx,
            sizePx,
            130.0f
        )

        // Start polling once the Lottie view has been laid out
        if (!ViewCompat.isLaidOut(lottieView) || lottieView.isLayoutRequested) {
            lottieView.addOnLayoutChangeListener(FragmentLayoutListener(fragment))
        } else if (fragment.isVisible) {
            fragment.job = if (fragment.splashConfig.pollInterval > 0) {
                fragment.scope.launch { PollingTask(fragment).run() }
            } else {
                null
            }
        }

        // Dismiss button, shown only when the config allows it
        vb.closeButton.visibility = if (fragment.splashConfig.closeEnabled) View.VISIBLE else View.INVISIBLE
        vb.closeButton.setOnClickListener(DismissClickListener(fragment))
        // Tapping the animation
        lottieView.setOnClickListener(RefreshClickListener(fragment))

        // Status label
        vb.statusText.text = StatusText.of(activity)
    }
}
