/*
 * Holds a tag with two optional ad card views and a mutable handle, and builds its string form
 * from decoded text pieces around those values.
 */
package ad.cpu.feed

import app.ads.renderer.OverlayView as AdCardView
import app.ui.overlay.host.Dismissable as Disposable
import app.util.text.codec.internal.StringCodec
import com.xc.tqh.StringDecoder

data class TabEntry(
    val tag: String,
    val tabItem: AdCardView?,
    val secondaryItem: AdCardView?
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and the
     * component functions ignore it.
     */
    var data: Disposable? = null

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 176) + tag + StringCodec.decode(byteArrayOf(), 33) + tabItem +
            StringCodec.decode(byteArrayOf(), 81) + secondaryItem + ")"
    }
}
