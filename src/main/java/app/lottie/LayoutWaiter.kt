package app.lottie

import android.view.View
import app.util.text.TextDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LayoutWaiter {
    init {
        // Decoded value is not used
        TextDecoder.decode(byteArrayOf(), 205)
    }

    fun waitForLayout(scope: CoroutineScope, view: View, onReady: () -> Unit) {
        scope.launch {
            val start = System.currentTimeMillis()
            // Poll every 50 ms for up to 3 s until the view has a size
            while (true) {
                if (System.currentTimeMillis() - start >= 3000) return@launch
                if (view.width > 0 || view.height > 0) break
                delay(50)
            }
            onReady()
        }
    }
}
