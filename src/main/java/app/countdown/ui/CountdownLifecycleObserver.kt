/*
 * Ties a TickTimer countdown to a LifecycleOwner. It registers itself at construction, starts a
 * timer on resume and cancels it on pause and destroy; the tick and finish callbacks are held
 * here, and the observer is passed to TickTimer.
 */
package app.countdown.ui

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Starts a countdown when the owner resumes and cancels it on pause or destroy.
internal class CountdownLifecycleObserver(
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    var countDownTimer: CountDownTimer? = null

    var onTickCallback: (Int) -> Unit = {}

    var onFinishCallback: () -> Unit = {}

    var timeoutMillis: Long = 3_000L

    var paused: Boolean = false

    init {
        // Field initializers run before this, so an owner that is already resumed triggers
        // onResume during this call with timeoutMillis 3000, before the caller can set the
        // callbacks.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    // Cancel the running countdown.
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countDownTimer?.cancel()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        countDownTimer?.cancel()
        // The flag is cleared here, so the next resume starts a new countdown unless paused is set
        // true in between.
        paused = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!paused && timeoutMillis > 0L) {
            // A timeoutMillis of 0 or less starts nothing; otherwise each resume builds a new
            // timer from the current timeoutMillis.
            countDownTimer = TickTimer(this, timeoutMillis).start()
        }
    }
}
