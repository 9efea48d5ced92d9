/*
 * Tracks display state for a page hosted in a fragment: visibility and loading flags, a retry
 * counter, and paging bounds that setBounds assigns together.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import app.feature.ads.config.source.page.AppConfig
import app.binding.fragment.FragmentBridge
import app.util.text.codec.impl.ByteStrings
import com.xc.tqh.StringDecoder

class ViewState(
    val title: String,
    label: String,
    bridge: FragmentBridge,
    kind: AppConfig.ItemSourceKind,
    host: Fragment
) {
    var isVisible: Boolean = false
    var isActive: Boolean = false
    var isLoaded: Boolean = false
    var isReady: Boolean = false
    var retryCount: Int = 0
    var lastPosition: Int = 0
    var maxSize: Int = 0
    var offset: Int = 0
    var limit: Int = 0
    val host: Fragment = host

    /**
     * The parameter names differ from the fields they fill: count goes to offset and total goes to
     * limit, so callers must pass the arguments in exactly this order.
     */
    fun setBounds(max: Int, last: Int, count: Int, total: Int) {
        maxSize = max
        lastPosition = last
        offset = count
        limit = total
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 127)
        }

        @JvmField
        val tagString: String = ByteStrings.decode(byteArrayOf(), 213)
    }
}
