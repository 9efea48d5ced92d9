/*
 * Wraps system settings access: setBrightness marks settingsWritten and then stores a float under
 * a decoded key, canWriteSettings reports write permission, and createWriteSettingsIntent builds
 * an intent whose data is a decoded prefix plus this package name.
 */
package app.ledger.cache

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.core.text.TextDecoder
import com.xc.tqh.StringDecoder

internal object FinishAction {
    @JvmField
    var settingsWritten = false

    @JvmStatic
    fun setBrightness(context: Context, brightness: Float) {
        settingsWritten = true
        Settings.System.putFloat(context.contentResolver, TextDecoder.decode(byteArrayOf(), 4), brightness)
    }

    @JvmStatic
    fun canWriteSettings(context: Context): Boolean =
        if (android.os.Build.VERSION.SDK_INT >= 23) Settings.System.canWrite(context) else false

    @JvmStatic
    fun createWriteSettingsIntent(context: Context): Intent =
        Intent(StringDecoder.decode(byteArrayOf(), 186)).also { it.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 13) + context.packageName) }
}
