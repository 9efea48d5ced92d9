/*
 * Click handler that releases the fragment's helper first, then sends one of two reports through
 * ReportProxy: one when launchType is 0 and the other for any other value.
 */
package app.splash.progress.lottie

import android.view.View
import app.common.text.codec.bytes.ByteStrings
import app.analytics.sink.ReportProxy
import com.xc.strings.StringDecoder

class SendMessageClickListener(
  val fragment: LottieDemoFragment
) : View.OnClickListener {
  override fun onClick(p0: View?) {
    fragment.helper.release()
    if (fragment.launchType == 0) {
      ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 75))
    } else {
      ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 223))
    }
  }
}
