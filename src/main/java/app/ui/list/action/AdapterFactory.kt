/*
 * Callback that switches the given CountdownAdapter into its expanded state.
 */
package app.ui.list.action

import app.ui.adapter2.CountdownAdapter

object AdapterFactory : (CountdownAdapter) -> Unit {

    override fun invoke(adapter: CountdownAdapter) {
        adapter.expanded = true
    }
}
