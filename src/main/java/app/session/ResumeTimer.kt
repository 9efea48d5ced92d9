package app.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleEventObserver2
import app.mmkv.MmkvStore
import app.codec.ByteStrings
import app.crash.report.AppLogger
import app.lottie.AnimationRegistry
import app.menu.model2.SessionState
import app.ui.click.Constants
import com.text.decoder.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of LifecycleEventObserver2 that reacts to resume events.
 * On resume it runs a registered handler, either the first-use one or, throttled by a Fibonacci-spaced delay,
 * the repeat one, and records whether that handler reported success.
 */
class ResumeTimer:LifecycleEventObserver2 {

    // Timestamp (in milliseconds) of the last time the prompt was shown.
    var lastPromptTime = 0L
    // Counter for how many times the resume action has been attempted.
    var resumeCount = 0
    // Result reported by the handler during the last resume.
    val promptShown = AtomicBoolean(false)

    companion object {
        // Decoded once when the class is loaded; the value is not used afterwards.
        private val TAG = StringDecoder.decode(byteArrayOf(), 215)
    }

    /**
     * Executes logic when the observed lifecycle owner's state changes.
     * This particular implementation only acts on the ON_RESUME event.
     * @param source The owner of the lifecycle.
     * @param event The type of lifecycle event that occurred.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only execute logic when the owner transitions back to the active state.
        if (event == Lifecycle.Event.ON_RESUME) {
            var shown = false

            // 1. Check whether the first stored value is past the threshold.
            val hasOpenedBefore = MmkvStore.getInstance().kv.decodeLong(
                StringDecoder.decode(byteArrayOf(), 205),
                0L
            ) > 1_000L

            if (!hasOpenedBefore) {
                AppLogger.logError(
                    StringDecoder.decode(byteArrayOf(), 172),
                    ByteStrings.decode(byteArrayOf(), 141)
                )

                // Retrieve and execute the handler registered under key 4, if available.
                shown = (AnimationRegistry.getInstance().handlers.value as Map<Int, SessionState>)[4]?.action?.invoke() ?: false
            } else {
                // 2. Otherwise, the throttled path only runs while the second stored value is at most the threshold.
                val lastInteractionTime = MmkvStore.getInstance().kv.decodeLong(
                    StringDecoder.decode(byteArrayOf(), 71),
                    0L
                )

                if (lastInteractionTime <= 1_000L) {

                    // 3. Fibonacci Throttling Logic: Only show the prompt if enough time has passed
                    // since the last attempt, where the required delay (in minutes) increases
                    // according to the Fibonacci sequence (0, 1, 1, 2, 3, 5, 8, 13...).
                    AppLogger.logError(
                        StringDecoder.decode(byteArrayOf(), 57),
                        ByteStrings.decode(byteArrayOf(), 135) + resumeCount + ByteStrings.decode(byteArrayOf(), 207) + lastPromptTime
                    )
                    val currentTime = System.currentTimeMillis()
                    // Calculate the required wait time for the current iteration.
                    val delayMinutes = Constants.NONE.fibonacci(resumeCount) // Calculates fib(resumeCount)
                    val delayMillis = delayMinutes * 60 * 1000 // Convert minutes to milliseconds

                    AppLogger.logError(
                        StringDecoder.decode(byteArrayOf(), 16),
                        ByteStrings.decode(byteArrayOf(), 89) + (currentTime - resumeCount) + ByteStrings.decode(byteArrayOf(), 240) + delayMillis
                    )

                    if (currentTime - lastPromptTime >= delayMillis) {
                        resumeCount += 1
                        lastPromptTime = currentTime

                        // 4. Retrieve and execute the handler registered under key 5, if available.
                        shown = (AnimationRegistry.getInstance().handlers.value as Map<Int, SessionState>)[5]?.action?.invoke() ?: false
                    }
                }
            }

            // Final log of the result, then store it.
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 209),
                StringDecoder.decode(byteArrayOf(), 124) + shown
            )
            promptShown.set(shown)
        }
    }
}
