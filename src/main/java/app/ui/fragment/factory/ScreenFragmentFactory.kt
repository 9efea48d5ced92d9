/*
 * Builds a new HomeFragment for any request and gives it a single boolean argument set to false.
 * Attaching marks the view state visible and active but not ready.
 */
package app.ui.fragment.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings.codec.bytes.runtime.ByteStrings
import app.binding.fragment.FragmentBridge
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import app.animation.lifecycle.HomeFragment

class ScreenFragmentFactory : FragmentBridge() {

    /**
     * The request is never read, so each call returns a fresh HomeFragment and no instance is
     * shared between callers.
     */
    override fun createFragment(request: RequestData): Fragment {
        return HomeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ByteStrings.decode(byteArrayOf(), 20), false)
            }
        }
    }

    override fun attach(state: ViewState) {
        state.isReady = false
        state.isVisible = true
        state.isActive = true
    }
}
