package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import com.xc.tqh.StringDecoder

object KeyguardHelper {

    /**
     * Returns true if the keyguard (lock screen) is currently locked.
     */
    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 24)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked == true
    }
}
