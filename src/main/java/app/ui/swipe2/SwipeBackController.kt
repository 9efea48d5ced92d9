package app.ui.swipe2

import app.screen.ScreenIntentPublisher
import app.lifecycle.store.ArgumentStore
import app.util.StringDecoder

/**
 * Finishes the host activity once either drag fraction reaches 1.
 */
class SwipeBackController(@JvmField val activity: BaseActivity) : SwipeLayout.SwipeListener {

    override fun onDrag(fractionScreen: Float, fractionOfSwipe: Float) {
        // A full swipe closes the screen without a transition animation
        if (fractionScreen >= 1 || fractionOfSwipe >= 1) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }

        // Lazily create the shared store before writing to it
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore(null)
        }
        val store = ArgumentStore.instance
        // This write runs on every drag callback, not only on a completed swipe, so the entry is
        // rewritten each time the drag changes.
        store!!.put(
            ScreenIntentPublisher.key,
            StringDecoder.decode(byteArrayOf(99, 119, 82, 118, 69, 110, 56, 61, 10), 104)
        )
    }

}
