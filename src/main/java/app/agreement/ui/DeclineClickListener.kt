package app.agreement.ui

import android.view.View

/** Decline: hands the decline result to the caller and dismisses the agreement dialog. */
internal class DeclineClickListener(private val dialog: AgreementDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
