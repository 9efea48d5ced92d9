/*
 * Stores an incoming EntryList as the owner's current entries and then reapplies the selection
 * through HomeViewModel.applySelection.
 */
package app.home.viewmodel

import app.calendar.text.EntryList

class StateUpdateAction(
    private val owner: HomeViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as EntryList
        owner.currentEntries.value = p1
        HomeViewModel.applySelection(owner)
    }
}
