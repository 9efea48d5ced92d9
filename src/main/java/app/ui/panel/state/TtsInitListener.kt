/*
 * Records on the shared EventBusHolder whether the text-to-speech engine started, and applies the
 * device's default locale first when it did.
 */
package app.ui.panel.state

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(val host: EventBusHolder) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        with(host) {
            if (status == TextToSpeech.SUCCESS) {
                tts?.setLanguage(Locale.getDefault())
            }
            // Any status other than SUCCESS becomes FAILED.
            state = if (status == TextToSpeech.SUCCESS) EventBusHolder.InitState.READY else EventBusHolder.InitState.FAILED
        }
    }
}
