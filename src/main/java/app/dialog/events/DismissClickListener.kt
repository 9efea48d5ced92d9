/*
 * Closes the given dialog whenever the view using this listener is clicked.
 */
package app.dialog.events

import android.view.View

class DismissClickListener(private val dialog: QrCodeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
