/*
 * Forwards each tagged result's kind to the host's secondary style consumer, then logs the whole
 * value.
 */
package app.fragment.host

import com.android.app.main.R
import com.xc.util.StringDecoder
import app.feed.model.ResultConsumer
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.ActionType
import app.log.Log2 as Logger

class BackgroundColorConsumer(@JvmField val host: HomeFragment) : ResultConsumer<TaggedValue> {

    override fun accept(value: TaggedValue) {
        val tab = value.kind
        host.secondaryStyle.accept(tab)

        when (tab) {
            // Only SHOW repaints the root background; other kinds leave the previously set
            // background in place.
            ActionType.SHOW -> host.binding.root.setBackgroundResource(R.color.rfc)
            else -> {}
        }

        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 207) + value)
    }
}
