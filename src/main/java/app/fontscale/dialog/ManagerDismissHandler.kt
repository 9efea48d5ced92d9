/*
 * Reopens FontScaleDialogFragment in mode 0 through the given manager when invoked with zero;
 * other numbers do nothing.
 */
package app.fontscale.dialog

import androidx.fragment.app.FragmentManager

class ManagerDismissHandler(private val manager: FragmentManager) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if ((p1 as Number).toInt() == 0) {
            FontScaleDialogFragment.newInstance(manager, 0)
        }
    }
}
