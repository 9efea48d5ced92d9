/*
 * Observer that fills four summary text views of the stats binding from a map. It looks up each
 * value by a decoded key and uses a decoded fallback when the key is absent or maps to null.
 */
package app.feed.adapter

import androidx.lifecycle.Observer
import app.databinding2.StatsBinding
import app.util.text.codec.impl.TextDecoder
import com.xc.text.StringDecoder

class SummaryTextObserver(@JvmField val host: ContextWorker) : Observer<Map<String, String?>> {
    override fun onChanged(value: Map<String, String?>) {
        // An empty map leaves the views unchanged rather than filling them with fallbacks.
        if (value.isNotEmpty()) {
            (host.mBinding as StatsBinding).apply {
                styleType.text = value[TextDecoder.decode(byteArrayOf(), 255)] ?: StringDecoder.decode(byteArrayOf(), 246)
                summaryLineView.text = value[StringDecoder.decode(byteArrayOf(), 166)] ?: TextDecoder.decode(byteArrayOf(), 76)
                summaryNoteView.text = value[TextDecoder.decode(byteArrayOf(), 140)] ?: StringDecoder.decode(byteArrayOf(), 86)
                summaryExtraView.text = value[StringDecoder.decode(byteArrayOf(), 246)] ?: StringDecoder.decode(byteArrayOf(), 118)
            }
        }
    }
}
