/*
 * Decides whether a prompt flow starts before it reports success to a callback. When state.mode
 * differs from one decoded value, it is overwritten with another. Then, if PlatformFacade has a
 * delegate that is not ready, a device check and the display config's wallpaper flag can each stop
 * PromptManager.start, which also needs DebugFlags enabled. Both branches end by reporting true.
 */
package app.fragment.handlers2

import app.ads.callback.ResultCallback
import app.log.Log2
import app.core.util.DebugMode as DebugFlags
import app.binding.typed.TypedMarker
import app.feature.fragment.flow.prompt.PromptManager
import app.feed.model.ResultConsumer
import app.device.DeviceChecker
import app.session.state.SessionManager
import app.startup.proxy.AdViewModel as PlatformFacade
import app.text.codec.decode.impl.TextDecoder
import com.xc.tqh.StringDecoder

class PermissionDialogHandler(
    private val state: Constants,
    private val host: ActivityHost
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        val callbackTarget = value as TypedMarker

        if (state.mode != TextDecoder.decode(byteArrayOf(), 156)) {
            state.mode = TextDecoder.decode(byteArrayOf(), 26)
            val activity = host.activity
            val afterCheck = ToggleSetterConsumer(callbackTarget)
            PlatformFacade.delegate?.let {
                if (!PlatformFacade.isReady()) {
                    // Starts true, and each check below that fails logs an event and clears it.
                    var shouldProceed = true

                    if (DeviceChecker.isSupportedDevice()) {
                        Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 173))
                            .backend
                            .logEvent("", TextDecoder.decode(byteArrayOf(), 11), null)
                        shouldProceed = false
                    } else {
                        // A null display config stops nothing, so shouldProceed stays true.
                        SessionManager.getInstance().displayConfig?.let { config ->
                            if (!config.isShowWallpaper) {
                                Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 29))
                                    .backend
                                    .logEvent("", TextDecoder.decode(byteArrayOf(), 218), null)
                                shouldProceed = false
                            }
                        }
                    }

                    if (shouldProceed && DebugFlags.isEnabled()) {
                        PromptManager.start()
                    }
                }
            }
            // Reached whether the prompt started or not, so on this branch the callback always
            // gets true.
            afterCheck.accept(true)
        } else {
            (callbackTarget as ResultCallback).onResult(true)
        }
    }
}
