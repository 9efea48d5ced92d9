package app.animation.callback

import kotlinx.coroutines.delay
import java.util.Objects

// Polls without end; only cancellation of the calling scope stops it.
suspend fun delayLoopCoroutine(
    controller: ProgressController
) {
    while (true) {
        Objects.requireNonNull(controller)
        delay(100)
    }
}
