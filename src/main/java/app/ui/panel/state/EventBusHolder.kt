/*
 * Holds one shared text-to-speech engine reference, its initialization state and a speaking flag,
 * reached through a lazily created single instance.
 */
package app.ui.panel.state

import android.speech.tts.TextToSpeech

class EventBusHolder {

    var tts: TextToSpeech? = null

    var state: InitState = InitState.INIT

    var speaking: Boolean = false

    enum class InitState {
        INIT,
        READY,
        FAILED
    }

    companion object {
        val InstanceFactory = {
            EventBusHolder()
        }

        val instance: EventBusHolder by lazy(InstanceFactory)
    }
}
