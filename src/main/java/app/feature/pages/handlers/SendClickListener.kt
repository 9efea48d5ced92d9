/*
 * Click handler that first returns the search screen to its initial state. It then sends a fixed
 * decoded message through the shared report proxy.
 */
package app.feature.pages.handlers

import android.view.View
import app.analytics.sink.ReportProxy
import app.support.text.StringDecoder

class SendClickListener(private val host: SearchFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        host.showInitialState()
        val message = StringDecoder.decode(byteArrayOf(), 239)
        ReportProxy.getInstance().send(message)
    }
}
