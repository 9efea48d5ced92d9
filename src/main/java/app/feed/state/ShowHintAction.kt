package app.feed.state

import app.ads.splash.RouteNavigator
import app.lifecycle.store.ArgumentStore
import app.util.ByteStrings
import com.xc.tqh.StringDecoder

/**
 * Stores an argument in the shared argument store and navigates to a route.
 */
class ShowHintAction(private val owner: app.feed.state.BaseListFragment<*>) : () -> Unit {
    override fun invoke() {
        // Create the shared argument store on first use
        val argStore = ArgumentStore
        if (argStore.instance == null) {
            argStore.instance = ArgumentStore(null)
        }
        argStore.instance!!.put(ByteStrings.decode(byteArrayOf(), 65), StringDecoder.decode(byteArrayOf(), 78))

        RouteNavigator.navigate(owner.requireContext(), StringDecoder.decode(byteArrayOf(), 36))
    }
}
