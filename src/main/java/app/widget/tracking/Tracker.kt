/*
 * Sends one analytics event through ReportProxy by way of ReportHelper, with the event name passed
 * into the parameter builder.
 */
package app.widget.tracking

import android.content.Context
import app.analytics.sink.ReportProxy
import app.common.report.ReportHelper
import app.common.text.StringTable
import app.lifecycle.util.AppContextHolder
import com.xc.tqh.StringDecoder

object Tracker {
    private val context: Context get() = AppContextHolder.component.getContext()

    fun report(event: String) {
        ReportHelper.send(
            ReportProxy.getInstance(),
            StringTable.decode(byteArrayOf(), 45),
            ReportHelper.newParams(byteArrayOf(), 79, event).apply {
                // The event name is also added to the parameters under a separate key.
                put(StringDecoder.decode(byteArrayOf(), 92), event)
            }
        )
    }
}
