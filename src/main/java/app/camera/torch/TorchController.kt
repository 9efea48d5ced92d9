/*
 * Switches the flashlight through the camera2 CameraManager and keeps its state in a shared flag.
 * enableTorch fetches the manager first, so disableTorch relies on an earlier enableTorch call;
 * before Android M, both methods take a separate branch instead of the torch API.
 */
package app.camera.torch

import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.context.AppContext
import app.support.text.codec.strings.TextDecoder
import com.xc.tqh.StringDecoder

object TorchController {

    @JvmField
    var torchEnabled = false
    /**
     * Set only in initCameraManager; disableTorch never initialises it, but it returns early while
     * torchEnabled is false.
     */
    lateinit var cameraManager: CameraManager

    /**
     * 点亮手电筒
     */
    @JvmStatic
    fun enableTorch() {
        initCameraManager()
        if (torchEnabled) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Failures are only printed, so torchEnabled still becomes true afterwards.
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 233), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Throws if any declared system feature matches the decoded name; with no match the
            // flag is simply set.
            for (feature in AppContext.appContext.packageManager.systemAvailableFeatures) {
                if (StringDecoder.decode(byteArrayOf(), 129) == feature.name) {
                    throw UninitializedPropertyAccessException(
                        "lateinit property " + StringDecoder.decode(byteArrayOf(), 151) + " has not been initialized"
                    )
                }
            }
        }
        torchEnabled = true
    }

    /**
     * 关闭手电筒
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @JvmStatic
    fun disableTorch() {
        if (!torchEnabled) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 19), false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Always throws here, so torchEnabled keeps its true value.
            throw UninitializedPropertyAccessException(
                "lateinit property " + StringDecoder.decode(byteArrayOf(), 180) + " has not been initialized"
            )
        }
        torchEnabled = false
    }

    /**
     * 初始化
     */
    @JvmStatic
    fun initCameraManager() {
        torchEnabled = false


        // Uses the app.camera.service system property when it is set, else the decoded fallback; a
        // null or non-camera service makes the cast throw.
        cameraManager = AppContext.appContext.getSystemService(System.getProperty("app.camera.service") ?: StringDecoder.decode(byteArrayOf(), 76)) as CameraManager

    }


}
