/*
 * Keeps the shared state of a handler built on CoroutineTimer: the current ActivityInfo2 value, a
 * creation timestamp and a set of atomic flags. State changes go through dispatchState, which runs
 * them on the main thread, while setState is the open hook that stores the value.
 */
package app.state.dispatch

import android.os.Handler
import android.os.Looper
import app.ads.holder.ActivityInfo2
import app.util.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseStateHandler : CoroutineTimer() {

    companion object {
        private val TAG: String = TextDecoder.decode(byteArrayOf(), 142)
    }

    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set once at construction, so elapsedMillis measures time since this handler was created.
     */
    val createdAtMillis: Long = System.currentTimeMillis()

    var currentState: ActivityInfo2 = ActivityInfo2.IDLE
    val startedFlag = AtomicBoolean(false)
    val resumedFlag = AtomicBoolean(false)
    val finishedFlag = AtomicBoolean(false)
    val destroyedFlag = AtomicBoolean(false)

    var errorFlag = AtomicBoolean(false)
    var pausedFlag = AtomicBoolean(false)
    var stoppedFlag = AtomicBoolean(false)
    var failedFlag = AtomicBoolean(false)
    var cancelledFlag = AtomicBoolean(false)

    fun isFinished(): Boolean = finishedFlag.get()

    open fun setState(state: ActivityInfo2, reason: String) {
        currentState = state
    }

    fun elapsedMillis(): Long = System.currentTimeMillis() - createdAtMillis

    // Runs the state change right away on the main thread, otherwise posts it there.
    fun dispatchState(state: ActivityInfo2, reason: String = "") {
        val action = StateActionConsumer(state, this, reason)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.accept(true)
        } else {
            // Handler.post only queues the work, so here the state change lands after
            // dispatchState returns.
            mainHandler.post(AcceptTrueTask(action))
        }
    }
}
