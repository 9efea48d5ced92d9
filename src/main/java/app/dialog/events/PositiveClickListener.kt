/*
 * Forwards a click on its view to the held dialog as a save request with mode 1.
 */
package app.dialog.events

import android.view.View

class PositiveClickListener(dialog: QrCodeDialogFragment) : View.OnClickListener {

    @JvmField
    val dialog: QrCodeDialogFragment = dialog

    override fun onClick(view: View?) {
        val initialMode = QrCodeDialogFragment.NONE
        dialog.saveQrCode(1)
    }

}
