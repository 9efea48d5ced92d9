/*
 * Handles a click by sending one pair of values to Reporter and then closing the owning dialog.
 */
package app.fontscale.dialog

import android.view.View
import app.cache.Reporter
import app.codec.TextDecoder

class DismissAction(private val owner: VideoDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        Reporter.sendPair(
            TextDecoder.decode(
                byteArrayOf(),
                238
            ),
            TextDecoder.decode(
                byteArrayOf(),
                146
            )
        )
        // Closing with state loss allowed works even after the host has saved its state.
        owner.dismissAllowingStateLoss()
    }
}
