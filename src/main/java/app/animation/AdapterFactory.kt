/*
 * Suspends for two seconds, then hands the callback a fixed result of 0, 0 and true.
 */
package app.animation

import app.feed.model.FragmentCallback
import kotlinx.coroutines.delay

class AdapterFactory(
    private val scope: FragmentCallback<Int, Int, Boolean>,
    private val viewModel: AnimationViewModel
) {
    suspend fun run() {
        delay(2000)
        scope.onResult(0, 0, true)
    }
}
