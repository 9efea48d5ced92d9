/*
 * Makes leaving the fragment need a second back press: a throttle timer result decides whether to
 * pass the press to the owner or only show a hint toast.
 */
package app.config.lazy

import androidx.activity.OnBackPressedCallback
import app.lifecycle.util.SaveStateRxFragment
import app.lifecycle.await.showToast
import app.databinding5.ThrottleTimer
import app.security.crypto.string.codec.StringDecoder

class BackPressCallback(
    val owner: SaveStateRxFragment
) : OnBackPressedCallback(true) {

    val doubleBackTimer = ThrottleTimer()

    // A timer result of -1 exits; any other result only shows a hint
    override fun handleOnBackPressed() =
        doubleBackTimer.throttle(2000L)
            .takeIf { it == -1L }
            ?.let {
                // Disabled first, so later presses no longer reach this callback.
                isEnabled = false
                owner.onBackPressed()
            } ?: showToast(owner, StringDecoder.decode(byteArrayOf(), 153))
}
