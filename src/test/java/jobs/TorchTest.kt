package jobs

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.camera.torch.TorchController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

// Job 27: the torch goes on and off through the camera service.
@RunWith(RobolectricTestRunner::class)
class TorchTest {

    @Test
    fun torchTurnsOnAndOff() {
        val cameras = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The camera id the app asks for is hidden (it decodes to ""): the device's camera carries that id.
        shadowOf(cameras).addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())

        TorchController.enableTorch()
        assertTrue(shadowOf(cameras).getTorchMode(""))
        TorchController.disableTorch()
        assertFalse(shadowOf(cameras).getTorchMode(""))
    }
}
