/*
 * Waits, then registers the fragment's container with the shared view host under sourceKey, tied
 * to the fragment's view lifecycle.
 */
package app.navigation.fragments

import android.widget.FrameLayout
import app.ads.host.AdViewHost
import app.banner.holder.LottieCardView
import app.navigation.databinding.ImageFragmentBinding
import app.session.store.ViewHost
import kotlinx.coroutines.delay

class DelayedLayoutCoroutine(
    private val sourceKey: String,
    private val fragment: HostFragment
) {

    // Takes the container first, waits one second, then hands it to the shared view host.
    suspend fun run() {
        // The cast requires the fragment's binding to be an ImageFragmentBinding, or it throws.
        val container: FrameLayout = (fragment.getBinding() as ImageFragmentBinding).container

        // The delay is cancellable, so if the calling scope is cancelled during it, create is
        // never reached.
        delay(1000L)

        ViewHost.shared().create(
            sourceKey,
            AdViewHost(container),
            lifecycleOwner = fragment.getViewLifecycleOwner(),
            LottieCardView(),
            sessionHandshake = AdListener(fragment)
        )
    }
}
