/*
 * Stateless item-click callback that ignores the clicked row and position and only sends one fixed
 * decoded event name to the report proxy.
 */
package app.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.sink.ReportProxy
import app.swipe.ClickableRecyclerView
import app.text.bytes.ByteStrings

object LogEventItemClick : ClickableRecyclerView.AdViewModel {
    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 211))
    }
}
