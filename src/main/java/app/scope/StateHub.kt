/*
 * A single shared hub that holds two distinct-value live data streams, one of AdListener and one
 * of ActionHandler lists. Building the hub queues two main-scope coroutines that construct
 * AdController and BaseBuilder with this hub.
 */
package app.scope

import app.livedata.DistinctLiveData
import app.wifi.scan.WifiScanner
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class StateHub private constructor() {
    private val mainScope by lazy {
        WifiScanner()
    }
    private val scope by lazy {
        MainScope()
    }

    val flow = DistinctLiveData<AdListener>()

    init {
        // Created but never kept
        DistinctLiveData<Any>()
    }

    val listFlow = DistinctLiveData<List<ActionHandler>>()

    init {
        // Created but never kept
        DistinctLiveData<Any>()
        // This runs after both flows are initialized, because initializers and init blocks run in
        // order.
        scope.launch {
            AdController(this@StateHub)
        }
        scope.launch {
            BaseBuilder(this@StateHub)
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    // Companion object
    // ////////////////////////////////////////////////////////////////////////////////////////////
    companion object {
        /**
         * The instance is a Lazy, so callers read instance.value and the hub is built on first
         * access.
         */
        val instance = lazy { StateHub() }

        init {
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }
}
