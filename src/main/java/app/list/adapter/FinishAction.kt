/*
 * Closes the given activity when invoked, with no other side effects.
 */
package app.list.adapter

import com.prirotia.selection.SelectionSheetActivity

class FinishAction(private val activity: SelectionSheetActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
