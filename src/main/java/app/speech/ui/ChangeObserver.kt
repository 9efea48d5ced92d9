/*
 * Passes each observed value to ControlFragment.handleState as a LayoutState; null or any other
 * type throws.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.home.viewmodel.LayoutState

class ChangeObserver(
    val fragment: ControlFragment
) : Observer<Any> {
    override fun onChanged(aware: Any?) {
        val state = aware as LayoutState
        fragment.handleState(state)
    }
}
