/*
 * Records a share event and a report event, then shows the fragment's dialog under a decoded tag.
 */
package app.binding

import android.view.View
import app.analytics.sink.ReportProxy
import app.storage.EventTracker
import app.text.bytes.ByteStrings
import com.ads.SettingsViewModel
import com.text.codec.StringDecoder

class ShowDialogClickListener(private val fragment: SettingsViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackShare(StringDecoder.decode(byteArrayOf(), 5))
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 81))

        // The safe call skips showing when no dialog is set, but both events are still recorded.
        fragment.dialog?.showDialog(fragment.supportFragmentManager, ByteStrings.decode(byteArrayOf(), 168))
    }
}
