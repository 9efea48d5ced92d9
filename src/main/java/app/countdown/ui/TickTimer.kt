/*
 * Adapts the platform CountDownTimer to a lifecycle observer, forwarding a tick every second and
 * the finish event to that observer.
 */
package app.countdown.ui

import android.os.CountDownTimer

internal class TickTimer(
    private val observer: CountdownLifecycleObserver,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, rounded down by integer division: 4999 ms left reports 4.
        observer.onTickCallback((millisUntilFinished / 1000L).toInt())
    }

    override fun onFinish() {
        observer.onFinishCallback()
    }
}
