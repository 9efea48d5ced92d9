/*
 * Closes the given content dialog when the view is clicked.
 */
package app.ui.dialog3

import android.view.View

class DismissClickListener(val dialogFragment: ContentDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialogFragment.dismiss()
    }
}
