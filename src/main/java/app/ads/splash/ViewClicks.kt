package app.ads.splash

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Throttled click listeners for Views: at most one click per 500 ms reaches the handler.
 */
fun View.setThrottledClickListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

fun View.setThrottledClickListener(action: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ViewClickConsumer(action, this))
}
