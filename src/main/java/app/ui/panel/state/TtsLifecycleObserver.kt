/*
 * Ties the shared text-to-speech engine to a lifecycle: stopping halts speech and clears the
 * speaking flag, and destruction shuts the engine down.
 */
package app.ui.panel.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class TtsLifecycleObserver(val host: EventBusHolder) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                with(host) {
                    // When no engine is held, nothing changes, not even the speaking flag.
                    tts?.let {
                        speaking = false
                        it.stop()
                    }
                }
            }

            Lifecycle.Event.ON_DESTROY -> host.tts?.shutdown()
            else -> {}
        }
    }
}
