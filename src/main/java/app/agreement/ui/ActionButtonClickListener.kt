package app.agreement.ui

import android.view.View

/** Decline: hands the decline result to the caller and dismisses the dialog. */
internal class ActionButtonClickListener(private val dialog: InfoDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
