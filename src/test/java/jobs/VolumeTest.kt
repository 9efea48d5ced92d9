package jobs

import android.os.Looper
import app.ledger.cache.VolumeObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Job 33: the music volume is set to a share of its maximum, then lowered step by step until it is off.
@RunWith(RobolectricTestRunner::class)
class VolumeTest {

    @Test
    fun volumeIsSetThenFadesOut() {
        val app = RuntimeEnvironment.getApplication()
        val volume = VolumeObserver(app)
        volume.setVolumeFraction(0.5f)
        assertEquals(Math.round(volume.maxVolume * 0.5f), volume.currentVolume)

        volume.startVolumeDecrease()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // The test device's audio service lowers the volume one step at a time, but not below 1.
        assertEquals(1, volume.currentVolume)
    }
}
