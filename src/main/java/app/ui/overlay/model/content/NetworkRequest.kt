/*
 * Carries the settings for one request tied to an overlay: url, owner, view, timeout and retries
 * come through the constructor, and the other fields are set later by callers. Equality and
 * hashing use only those five constructor fields, so changing mode, headers, body, overlays or
 * size never moves an instance within a hash set.
 */
package app.ui.overlay.model.content

import androidx.lifecycle.LifecycleOwner
import app.ads.renderer.OverlayView
import app.ui.overlay.model.ViewItem
import app.util.strings.format.BuilderDecoder
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder
import java.util.HashMap

data class NetworkRequest(
    val url       : String,
    var owner     : LifecycleOwner? = null,
    var view      : OverlayView? = null,
    var timeout   : Long = 0,
    var retries   : Int = 0
) {
    var mode       : Int = 0
    /**
     * Stays null until the first putPair call creates it.
     */
    var headers    : HashMap<String,String>? = null
    var level      : Int = 0
    var body       : String    = ""
    var overlay    : OverlayView? = null
    var mediaOverlay : OverlayView? = null
    var item       : ViewItem? = null
    var flags      : Int = 0
    var width      : Int = 0
    var height     : Int = 0

    /**
     * Every call writes key and value under the same two fixed entry names, so a second call
     * replaces the first pair rather than adding another.
     */
    fun putPair(key: String, value: String) {
        if (headers == null)
            headers = HashMap()

        headers?.put(TextDecoder.decode(byteArrayOf(), 21), key)
        headers?.put(StringDecoder.decode(byteArrayOf(), 66), value)
    }

    /**
     * Reports only whether owner and view are set, not their contents, and ends with mode and a
     * closing parenthesis.
     */
    override fun toString(): String {
        return BuilderDecoder.appendAndFinish(StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 152))
            .append(url)
            .append(StringDecoder.decode(byteArrayOf(), 126)).append(owner != null)
            .append(TextDecoder.decode(byteArrayOf(), 46)).append(view != null)
            .append(TextDecoder.decode(byteArrayOf(), 107)).append(timeout)
            .append(StringDecoder.decode(byteArrayOf(), 35))
            .append(retries).append(StringDecoder.decode(byteArrayOf(), 90))
            .append(body).append(StringDecoder.decode(byteArrayOf(), 13)), mode, ')')
    }
    override fun equals(other: Any?) =
        this === other || (other is
                NetworkRequest
                && url == other.url
                && owner == other.owner
                && view == other.view
                && timeout == other.timeout
                && retries == other.retries
                )

    override fun hashCode(): Int {
        var result = url.hashCode()
        // A null owner or view counts as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + (timeout.hashCode())
        result = 31 * result + retries
        return result
    }

}
