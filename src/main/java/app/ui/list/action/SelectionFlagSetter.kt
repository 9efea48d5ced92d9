/*
 * Sets the enabled flag on a ListCardAdapter to true.
 */
package app.ui.list.action

import app.ui.adapter2.ListCardAdapter

object SelectionFlagSetter : (ListCardAdapter) -> Unit {
    override fun invoke(adapter: ListCardAdapter) {
        adapter.enabled = true
    }
}
