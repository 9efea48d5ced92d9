/*
 * Handles a click on the tutorial's call-to-action button by hiding that button and reporting the
 * current spotlight's event to analytics.
 */
package app.state.handler

import android.view.View
import app.crypto.Analytics
import com.xc.tqh.StringDecoder

class ActionClickListener(@JvmField val tutorialFragment: TutorialFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        with(tutorialFragment) {
            notifyVisibility(viewModel.pages.currentPage().ctaButton, false)
            // Sends the spotlight's event name with a one-entry map whose key and value both come
            // from StringDecoder.
            viewModel.spotlight().eventName.let { action -> Analytics.report(action, mapOf(StringDecoder.decode(byteArrayOf(), 142) to StringDecoder.decode(byteArrayOf(), 0))) }
        }
    }
}
