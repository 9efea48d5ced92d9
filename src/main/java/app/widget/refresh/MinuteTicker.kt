/*
 * Times widget refreshes to minute boundaries as a DefaultToggle: getDelay returns the
 * milliseconds until the next whole minute, and checkReady redraws the widgets through
 * WidgetUpdater on the main dispatcher.
 */
package app.widget.refresh

import app.ad.provider.impl.AdDecider
import app.base.builder.TextAppender
import app.base.text.ByteStrings
import app.core.toggle.DefaultToggle
import app.logging.LogUtil
import app.widget.WidgetUpdater
import com.xc.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class MinuteTicker : DefaultToggle() {

    // Milliseconds left until the next full minute
    override fun getDelay(attempt: Int): Long {
        val now = Calendar.getInstance()
        // Example: at second 45, missed is 15 and the delay is 15000 ms; at second 0 it waits a
        // full 60000 ms rather than zero. attempt is not used.
        val sec = now.get(Calendar.SECOND).coerceIn(0, 59)
        val missed = 60 - sec
        LogUtil.logDebug(
            AdDecider,
            ByteStrings.decode(byteArrayOf(), 68),
            StringBuilder()
                .also { TextAppender.appendDecoded(byteArrayOf(), 75, it, sec) }
                .append(StringDecoder.decode(byteArrayOf(), 94))
                .append(missed)
                .toString()
        )
        return missed * 1000L
    }

    override suspend fun checkReady(): Boolean {
        LogUtil.logDebug(AdDecider, StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 86))
        // WidgetUpdater.update runs on the main thread; withContext suspends until it finishes,
        // and the method then always reports true.
        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
        }
        return true
    }

    companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 20)
        }
    }
}
