/*
 * Observer that asks the host to refresh its item list on every change; the value must be a
 * non-null Outcome or the cast throws.
 */
package app.feature.pages.handlers

import androidx.lifecycle.Observer
import app.lifecycle.binding.rx.Outcome

class ContentRefreshObserver(private val host: FragmentHost
) : Observer<Any> {

    override fun onChanged(p0: Any?) {
        val result = p0 as Outcome
        host.refreshItemList()
    }
}
