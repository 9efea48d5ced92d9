/*
 * Builds the secondary page for the bridge: each call returns a new LoadingFragment, here from the
 * secondary package, whatever the request holds.
 */
package app.ui.fragment.factory

import androidx.fragment.app.Fragment
import app.binding.fragment.FragmentBridge
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import app.ui.screen.home.pages.content.secondary.LoadingFragment

class SecondaryPageFactory : FragmentBridge() {
    override fun createFragment(request: RequestData): Fragment = LoadingFragment()

    override fun attach(state: ViewState) {
        state.apply {
            isActive = true
            isVisible = true
            // The flags are set the same way as in MainPageFactory: active and visible, but
            // isReady false.
            isReady = false
        }
    }
}
