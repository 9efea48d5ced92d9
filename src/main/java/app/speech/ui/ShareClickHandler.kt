/*
 * Acts as a click callback that first reports an analytics event through the shared ReportProxy
 * and then navigates to a decoded route using the fragment's context.
 */
package app.speech.ui

import android.view.View
import app.analytics.sink.ReportProxy
import app.ads.splash.RouteNavigator
import app.support.crypto.codec.strings.StringCipher

class ShareClickHandler(private val fragment: ActionDialogFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val event = StringCipher.decode(byteArrayOf(), 123)
        ReportProxy.getInstance().send(event)
        fragment.requireContext().let { context ->
            RouteNavigator.navigate(
                context,
                StringCipher.decode(byteArrayOf(), 74)
            )
        }
    }
}
