/*
 * Handles a pending callback result by casting it to a tagged value and, for two of its kinds,
 * logging a decoded tag with the name of the feed currently selected in the session fragment.
 */
package app.feed.core.ui.main.list.list.item

import app.feed.ui.list.PendingCallbackConsumer
import app.ui.overlay.model.TaggedValue
import app.core.core.main.EncodedLogger
import app.core.list.main.main.EncodedStrings
import com.xc.tqh.StringDecoder

class ResultConsumer(
    @JvmField val session: FeedFragment
) : PendingCallbackConsumer {

    override fun accept(checkerResult: Any?) {
        // A null or non-TaggedValue argument throws at this cast.
        val tag: TaggedValue<*> = checkerResult as TaggedValue<*>
        // Branching uses the enum ordinal, so reordering the kind's constants changes which kinds
        // log.
        val ordinal: Int = tag.kind.ordinal
        // Only the kinds with ordinal 3 and 4 log the selected feed; others are ignored
        when (ordinal) {
            3 -> {
                val intentTag = EncodedStrings.decode(byteArrayOf(), 35)
                // The selected feed is read when accept runs.
                val feedTypeStr = session.feedState().selectedFeed().name
                EncodedLogger.log(byteArrayOf(), 208, intentTag, feedTypeStr)
            }
            4 -> {
                val feedTag = StringDecoder.decode(byteArrayOf(), 203)
                val feedTypeStr = session.feedState().selectedFeed().name
                EncodedLogger.log(byteArrayOf(), 158, feedTag, feedTypeStr)
            }
        }
    }
}
