/*
 * Shows a RotateFragment's loading progress as a percentage title. At 100 or more it sends an
 * analytics event, cancels the icon animation and reports true to loadingState; below that it sets
 * a subtitle.
 */
package app.animation.callback

import androidx.lifecycle.Observer
import app.analytics.sink.ReportProxy
import app.util.text.codec.bytes.ByteStrings
import com.strings.codec.StringDecoder

class ProgressObserver(
    private val host: RotateFragment
) : Observer<Int> {
    override fun onChanged(progress: Int?) {
        host.mBinding.titleText.text = "$progress%"
        // A null progress throws NullPointerException here, after the title already reads "null%".
        if (progress!! >= 100) {
            val eventId = ByteStrings.decode(byteArrayOf(), 99)
            ReportProxy.getInstance().send(eventId)
            host.mBinding.iconView.animation.cancel()
            host.loadingState?.accept(true)
        } else {
            host.mBinding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}
