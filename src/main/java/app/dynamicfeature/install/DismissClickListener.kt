/*
 * Close-button handler for the full-screen dialog: each tap is logged, but only a tap made while
 * the CTA shows progress closes the dialog.
 */
package app.dynamicfeature.install

import android.view.View
import app.crash.report.AppLogger
import app.util.strings.codec.ByteStrings

class DismissClickListener(val fragment: FullScreenDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AppLogger.logError(
            ByteStrings.decode(byteArrayOf(), 209),
            ByteStrings.decode(
                byteArrayOf(),
                234
            )
        )
        val cta = fragment.ctaButton
        // When the CTA shows no progress, the tap is logged and the dialog stays open.
        if (cta.showProgress) {
            fragment.setResultCode(-2)
            fragment.dismissAllowingStateLoss()
        }
    }
}
