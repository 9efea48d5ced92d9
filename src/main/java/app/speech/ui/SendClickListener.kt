/*
 * Sends a report on every tap, then opens the fragment's lastText as a URL through Router. After
 * 800 ms it sets toggleState through EnableFlagRunnable.
 */
package app.speech.ui

import android.view.View
import app.analytics.sink.ReportProxy
import app.browser.ui.Router
import app.speech.main.databinding.ButtonBinding
import app.util.text.TextDecoder

class SendClickListener(
    val fragment: SpeechFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 92))
        // An empty lastText skips both navigation and the delayed flag, but the report has already
        // been sent.
        if (fragment.lastText.isNotEmpty()) {
            Router.open(
                fragment.context,
                Router.Params(
                    url = fragment.lastText,
                    title = TextDecoder.decode(byteArrayOf(), 80)
                )
            )
            (fragment.mBinding as ButtonBinding).sendButton.postDelayed(
                EnableFlagRunnable(fragment),
                800
            )
        }
    }
}
