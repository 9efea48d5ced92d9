/*
 * Drives a timed vibration cycle through a small phase machine tied to a lifecycle. Assigning
 * level records it in phase and runs that phase's action, and advancePhase picks the next level
 * from the current phase, so repeated calls go start, idle, resume, idle and so on. Starting
 * builds a ProgressCountDown over totalMillis and calls onStartAction, while stopVibration cancels
 * both the vibrator and the timer. Callers replace the callback lambdas, and pausing the owner
 * resets all counters and fires onFinishAction.
 */
package app.ledger.cache

import android.content.Context
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.text.TextDecoder
import kotlin.properties.Delegates

class ContextWorker(context: Context) : DefaultLifecycleObserver {
    var countDownTimer: CountDownTimer? = null
    val vibrator = context.getSystemService(TextDecoder.decode(byteArrayOf(), 36)) as Vibrator
    var onStartAction: () -> Unit = {}
    var onLevelChange: (Int) -> Unit = {}
    var onStopAction: () -> Unit = {}
    var onFinishAction: () -> Unit = {}
    var onIdleAction: () -> Unit = {}
    var totalMillis: Long = MILLIS_20S
    var remainingMillis = 0L
    var savedLevel = 0
    var elapsedSteps = 0
    var restoredLevel = 0

    // -1 before the first start, 3 after a reset
    var phase = -1

    /**
     * The observer runs on every assignment, even when the value is unchanged, so setting level to
     * 0 twice restarts vibration twice.
     */
    var level: Int by Delegates.observable(-1) { _, _, newLevel ->
        phase = newLevel
        when (newLevel) {
            0 -> startVibration()
            1 -> {
                stopVibration()
                restoredLevel = savedLevel
                onIdleAction()
            }

            // Resuming makes remainingMillis the new total before the timer is rebuilt, so with
            // remainingMillis at 5000 the new countdown lasts 5000 ms.
            2 -> {
                totalMillis = remainingMillis
                elapsedSteps = 0
                startVibration()
            }

            3 -> resetState(false)
        }
    }

    /**
     * From -1 or 3 the cycle enters 0; after that it alternates between 1 and 2 and returns to 0
     * only after a reset.
     */
    fun advancePhase() {
        when (phase) {
            0 -> level = 1
            1 -> level = 2
            2 -> level = 1
            3, -1 -> level = 0
        }
    }

    fun stopVibration() {
        vibrator.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun resetState(keepAwake: Boolean) {
        phase = 3
        totalMillis = MILLIS_20S
        remainingMillis = 0L
        savedLevel = 0
        elapsedSteps = 0
        restoredLevel = 0
        stopVibration()
        if (!keepAwake) {
            onFinishAction()
        }
    }

    fun vibratePattern(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int
    ) {
        // VibrationEffect needs API 26; below that the legacy call ignores amplitudes and uses
        // only timings and repeat.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val effect = VibrationEffect.createWaveform(timings, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(timings, repeat)
        }
    }

    /**
     * A single 100 ms pulse; repeat -1 means the pattern plays once.
     */
    fun vibrateShort() {
        vibratePattern(
            timings = longArrayOf(0, 100),
            amplitudes = intArrayOf(255, 255),
            repeat = -1
        )
    }

    /**
     * With the defaults the waveform is a 0 ms wait then 1000 ms on, repeating from index 0, so
     * vibration continues until cancelled.
     */
    fun startVibration(
        timings: LongArray = longArrayOf(0, 1000),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        // stopVibration clears countDownTimer, so a fresh timer is built from the current
        // totalMillis on each call.
        stopVibration()
        if (countDownTimer == null) {
            countDownTimer = ProgressCountDown(this, totalMillis).start()
        }
        onStartAction()
        vibratePattern(timings, amplitudes, repeat)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Passing false means every pause also fires onFinishAction.
        resetState(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    companion object {
        private const val MILLIS_20S = 20000L
    }
}
