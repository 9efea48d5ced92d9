/*
 * Creates HomeFragment from a search entry built out of the request source's query, anonymity flag
 * and filters. Attaching forces a view state back to zeroed paging counters with fixed flags.
 */
package app.ads.fragment

import androidx.fragment.app.Fragment
import app.ui.home.HomeFragment
import app.model.SearchEntry
import app.binding.fragment.FragmentBridge
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState

class SplashFragmentFactory : FragmentBridge() {
    override fun createFragment(model: RequestData): Fragment {
        // toModel's return value goes unused.
        model.toModel()
        // The entry gets an empty query when the source returns null.
        val entry = SearchEntry(
            query = model.source.query() ?: "",
            isAnonymous = model.source.isAnonymous(),
            filters = model.source.filters()
        )
        return HomeFragment.newInstance(
            entry
        )
    }

    override fun attach(state: ViewState) {
        // All fields are overwritten unconditionally, discarding whatever paging state was there.
        state.run {
            limit = 0
            maxSize = 0
            offset = 0
            lastPosition = 0
            isActive = true
            isLoaded = false
            isReady = true
            retryCount = 17
        }
    }
}
