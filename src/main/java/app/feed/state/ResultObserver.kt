/*
 * Turns a successful geocoding Outcome into a feed load for that address on the list fragment.
 */
package app.feed.state

import androidx.lifecycle.Observer
import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome

class ResultObserver<T>(private val presenter: app.feed.state.BaseListFragment<*>) : Observer<T> {
    override fun onChanged(it: T) {
        (it as Outcome<GeocodeAddress?>)

        // Other outcomes trigger nothing.
        if (it.isSuccess) {
            val loc = it.value
            presenter.loadFeed(loc as GeocodeAddress)
        }
    }
}
