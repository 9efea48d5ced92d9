/*
 * Snapshots the host's visible items, records an event, and opens a status panel whose action
 * listener works on that same snapshot.
 */
package app.binding

import android.view.View
import app.dialog.StatusPanelFragment
import app.recycle.entity.RecycledItem
import app.storage.EventTracker
import com.daldavel.stats.GalleryActivity as RecycleBinActivity
import com.util.text.StringDecoder
import java.util.ArrayList

/** Opens the status panel for the visible items. */
internal class ShowPickerClickListener(private val host: RecycleBinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Copying into a new ArrayList keeps the panel's list fixed even if the host's visible
        // items change later.
        val previewList = ArrayList<RecycledItem>(host.getVisibleItems())
        EventTracker.trackShare(StringDecoder.decode(byteArrayOf(), 53))
        val dialog =
            StatusPanelFragment()
                .apply {
                    setData(previewList, StringDecoder.decode(byteArrayOf(), 239))
                    // The listener gets the same list instance that was passed to setData, so both
                    // act on identical items.
                    setListener(PanelActionListener(previewList))
                }
        dialog.showDialog(host.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 20))
    }
}
