package app.feed.state

import app.ads.splash.RouteNavigator
import app.lifecycle.store.ArgumentStore
import com.xc.tqh.StringDecoder

/**
 * Stores an argument in the shared argument store and navigates to a route.
 */
class ShowDialogAction(private val owner: app.feed.state.BaseListFragment<*>) : () -> Unit {
    override fun invoke() {
        // Create the shared argument store on first use
        val argStore = ArgumentStore
        if (argStore.instance == null) {
            argStore.instance = ArgumentStore(null)
        }
        argStore.instance!!.put(StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 229))

        RouteNavigator.navigate(owner.requireContext(), StringDecoder.decode(byteArrayOf(), 235))
    }
}
