/*
 * Rejects fragment creation. createFragment holds StateLock.lock for a single decode call, then
 * always throws FragmentException with code 63. Attaching only clears the state's loaded flag.
 */
package app.ui.screen.state

import androidx.fragment.app.Fragment
import app.strings.codec.bytes.runtime.ByteStrings
import app.binding.fragment.FragmentBridge
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import app.ui.error.fragment.FragmentException
import app.ui.feature.screen.home.fragment.StateLock
import com.xc.tqh.StringDecoder

class ScreenStateHandler : FragmentBridge() {

    override fun createFragment(request: RequestData): Fragment {
        // The decoded value is not used; only the call under the lock is made.
        synchronized(StateLock.lock) { StringDecoder.decode(byteArrayOf(), 8) }
        // The synchronized block has already exited, so a caller catching this exception does not
        // hold StateLock.lock.
        throw FragmentException(63, ByteStrings.decode(byteArrayOf(), 29))
    }

    /**
     * Only isLoaded is changed; the other flags of the state keep their values.
     */
    override fun attach(state: ViewState) {
        state.isLoaded = false
    }
}
