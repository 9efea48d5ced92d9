package app.ui.panel.state

import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsInitListener(val host: AdapterFactory) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        with(host) {
            if (status == TextToSpeech.SUCCESS) {
                tts?.setLanguage(Locale.getDefault())
            }
            state = if (status == TextToSpeech.SUCCESS) AdapterFactory.InitState.READY else AdapterFactory.InitState.FAILED
        }
    }
}
