package app.startup.init

import android.app.Application
import android.os.Build
import android.provider.Settings
import app.lifecycle.util.AppContextHolder
import app.support.strings.codec.bytes.ByteStrings

/**
 * Resets the heartbeat seconds and, when system settings may be written,
 * stores 1.0 under a system setting.
 */
object SettingsResetAction : () -> Unit {

    override fun invoke() {
        HeartbeatManager.setSeconds(0L)

        val application: Application = AppContextHolder.component.application

        if (Build.VERSION.SDK_INT >= 23 &&
            Settings.System.canWrite(application)
        ) {
            Settings.System.putFloat(
                AppContextHolder.component.application.contentResolver,
                ByteStrings.decode(byteArrayOf(), 231), 1.0f
            )
        }
    }
}
