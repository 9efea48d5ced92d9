/*
 * Wraps a parent ViewGroup and remembers the last model passed to handle, so canHandle is true
 * only for a model equal to it; it reports no activity and close does nothing.
 */
package app.ads.host

import android.app.Activity
import android.view.ViewGroup
import app.ui.overlay.host.OverlayHost
import com.xc.tqh.StringDecoder

class AdViewHost(
    private val parent: ViewGroup
) : OverlayHost {

    override fun getParent(): ViewGroup = parent

    var content: Any? = null

    override fun getActivity(): Activity? = null

    override fun canHandle(model: Any): Boolean = content == model

    override fun handle(model: Any) {
        content = model
    }

    override fun close() {
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 205)
    }

}
