/*
 * Shows or hides the root view according to the ordinal of an incoming TaggedValue's kind, writing
 * an info log with the list yo appended each time.
 */
package app.ui.startup

import android.view.View
import androidx.collection.ArrayMap
import app.ui.media.SettingsStore
import app.ui.overlay.model.TaggedValue
import app.analytics.sink.ReportProxy
import app.feed.model.ResultConsumer
import app.text.codec.bytes.impl.ByteStrings
import com.xc.tqh.StringDecoder

class VisibilityConsumer(val root:View, val yo:List<*>):ResultConsumer<Any?> {
    override fun accept(t:Any?) {
        // An argument that is not a TaggedValue fails this cast with an exception.
        val ab = t as TaggedValue<*>
        // Ordinal 3 also reports an event; ordinals 6 and 7 use GONE, which removes the view from
        // layout; any other ordinal changes nothing.
        when(ab.kind.ordinal){
            3->{
                val map = ArrayMap<String, String>().apply {put("", "")}
                ReportProxy.getInstance().reportEvent(ByteStrings.decode(byteArrayOf(), 16),map)
                map.clear()
                root.visibility = View.VISIBLE
                SettingsStore.getStore().info(StringDecoder.decode(byteArrayOf(), 173) +yo)

            }
            6,7->{
                root.visibility = View.GONE
                SettingsStore.getStore().info(StringDecoder.decode(byteArrayOf(), 170)+yo)
            }
        }
    }
}
