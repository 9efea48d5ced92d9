/*
 * Confirm tap handler: passes BUTTON_POSITIVE to the dialog's setResult, then dismisses it,
 * allowing state loss.
 */
package app.ui.dialog4

import android.content.DialogInterface
import android.view.View

class ConfirmClickListener(val activity: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(DialogInterface.BUTTON_POSITIVE)
        activity.dismissAllowingStateLoss()
    }
}
