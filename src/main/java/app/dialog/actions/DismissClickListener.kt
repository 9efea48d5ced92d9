/*
 * Click handler that sets result -2 on the action dialog and then dismisses it.
 */
package app.dialog.actions

import android.view.View

class DismissClickListener(private val fragment: ActionDialogFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
