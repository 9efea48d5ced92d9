/*
 * Click handler that makes the action dialog fetch its data whenever the view is clicked.
 */
package app.dialog.actions

import android.view.View

class ActionClickListener(private val fragment: ActionDialogFragment2) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.fetchData()
    }
}
