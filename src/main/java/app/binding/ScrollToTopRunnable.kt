/*
 * Jumps mediaView to position 0 at once, then smooth-scrolls the binding's recycler to the top;
 * the cast throws for other binding types.
 */
package app.binding

import app.binding.views.AdListener
import com.ads.SettingsViewModel

class ScrollToTopRunnable(private val fragment: SettingsViewModel) : Runnable {
    override fun run() {
        fragment.mediaView.scrollToPosition(0)
        (fragment.binding as AdListener).recycler.smoothScrollToPosition(0)
    }
}
