/*
 * Handles the return from the write-settings screen. The write goes ahead only when the permission
 * now holds on Android M or later. It then sets SystemSettings.settingsWritten and stores the
 * fragment's current brightness as a float in system settings under a decoded name. On older
 * versions, or after a denial, nothing changes.
 */
package app.brightness.ui

import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.core.strings.ByteStrings
import app.ledger.cache.FinishAction as SystemSettings

/**
 * A [ActivityResultCallback] that is used as a callback when the user grants or denies permission
 * to change write settings.
 */
class WriteSettingsResultCallback(private val fragment: BrightnessFragment) : ActivityResultCallback<ActivityResult>{
    override fun onActivityResult(result: ActivityResult) {
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                Settings.System.canWrite(fragment.requireContext())
        if (granted) {

            val context = fragment.requireContext()
            SystemSettings.settingsWritten = true
            Settings.System.putFloat(
                context.contentResolver,
                ByteStrings.decode(byteArrayOf(), 4),
                fragment.brightness
            )

        }
    }
}
