/*
 * Robolectric test of ClockViewModel. Its timeText starts at the device clock's HH:mm. After the
 * clock moves on and a time-tick broadcast is delivered, it shows the new HH:mm.
 */
package jobs

import android.content.Intent
import android.os.Looper
import android.text.format.DateFormat
import app.clock.ClockViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// Job 19: the clock screen's time follows the system's time-tick broadcast.
// The view model's package is instrumented so that its clock reads are the device's (Robolectric's) clock.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.clock"])
class ClockTest {

    @Test
    fun timeTickUpdatesTheShownTime() {
        val viewModel = ClockViewModel()
        val shownAtStart = viewModel.timeText.value.toString()
        assertEquals(DateFormat.format("HH:mm", ShadowSystem.currentTimeMillis()).toString(), shownAtStart)

        // 61 minutes changes both the hour and the minute, so the text must differ; for example,
        // 10:15 becomes 11:16.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61))
        // The view model sees the broadcast only after the main looper is idled on the next line.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()

        val shownAfterTick = viewModel.timeText.value.toString()
        assertNotEquals(shownAtStart, shownAfterTick)
        // The new text must match a fresh read of the same clock, not just differ from the old
        // one.
        assertEquals(DateFormat.format("HH:mm", ShadowSystem.currentTimeMillis()).toString(), shownAfterTick)
    }
}
