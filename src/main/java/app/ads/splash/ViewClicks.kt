package app.ads.splash

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Throttled click listeners for Views: at most one click per 500 ms reaches the handler.
 */
fun View.setThrottledClickListener(listener: View.OnClickListener) {
    o00O00O.ooOOo00O.oO0OOo00.oO0OOo00.oO0OOo00(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

fun View.setThrottledClickListener(action: (View) -> Unit) {
    o00O00O.ooOOo00O.oO0OOo00.oO0OOo00.oO0OOo00(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ViewClickConsumer(action, this))
}
