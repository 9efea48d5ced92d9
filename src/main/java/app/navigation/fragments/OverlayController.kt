package app.navigation.fragments

import app.common.logging.EventLogger
import app.common.text.ValueUtils
import app.navigation.events.LifecycleTracker
import app.ui.fragment.RequestData
import app.ui.overlay.model.base.AdViewModel
import com.xc.tqh.StringDecoder

class OverlayController(
    private val owner: RequestData
) : AdViewModel() {
    override fun onStart() {
        // Touches the tracker object so it is initialized before logging
        LifecycleTracker
        EventLogger.log(byteArrayOf(), 172, StringDecoder.decode(byteArrayOf(), 163), owner.name)
    }

    override fun onStop() {

    }

    override fun onPause() {
        // Touches the tracker object so it is initialized before logging
        LifecycleTracker
        EventLogger.log(byteArrayOf(), 181, ValueUtils.decode(byteArrayOf(), 41), owner.name)
    }

    override fun onDestroy() {
        // Touches the tracker object so it is initialized before logging
        LifecycleTracker
        EventLogger.log(byteArrayOf(), 81, ValueUtils.decode(byteArrayOf(), 168), owner.name)
    }
}
