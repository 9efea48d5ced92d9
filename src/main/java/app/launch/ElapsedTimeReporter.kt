/*
 * Stores the creation time of an activity and, when the launching intent has a non-empty string
 * extra, makes a dispatch call and sends one report through the shared report proxy.
 */
package app.launch

import android.os.Bundle
import app.ad.activity.host.AdHostActivity
import app.analytics.sink.ReportProxy
import app.util.calls.dispatch.ValueUtils
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringCodec

open class ElapsedTimeReporter: AdHostActivity(){
    /**
     * Wall-clock milliseconds taken in onCreate, after the superclass setup; it stays zero until
     * then.
     */
    @JvmField
    var startMillis = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startMillis = System.currentTimeMillis()

        val source = intent.getStringExtra(StringCodec.decode( byteArrayOf(), 26))

        // Only reports when the intent carries the extra.
        if (!source.isNullOrEmpty()) {
            ValueUtils.dispatch( byteArrayOf(), 89, StringCodec.decode( byteArrayOf(), 146), StringCodec.decode( byteArrayOf(), 190))

            ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 21))
        }
    }
}
