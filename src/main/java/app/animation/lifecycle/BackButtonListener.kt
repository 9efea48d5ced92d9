/*
 * Click handler that finishes the activity hosting the given dialog fragment.
 */
package app.animation.lifecycle

import android.view.View

class BackButtonListener(val fragment: ActionDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().finish()
    }
}
