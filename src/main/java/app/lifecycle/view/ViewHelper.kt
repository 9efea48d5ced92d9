/*
 * Detaches a view from its parent if that parent is a ViewGroup; with no parent, nothing happens.
 */
package app.lifecycle.view

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
