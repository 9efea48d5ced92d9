/*
 * Click handler that calls the host dialog's dismissCallback on every click, whichever view was
 * clicked.
 */
package app.ui.dialog.action

import com.module.view.DismissBarView as ActionDialog

class InvokeOnClickListener(val host: ActionDialog) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val f = host
        val dm = ActionDialog.DEFAULT_VALUE
        f.dismissCallback()
    }
}
