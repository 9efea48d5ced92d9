/*
 * Reports whether the running app's FLAG_DEBUGGABLE bit is set, rereading the application flags on
 * each call.
 */
package app.core.util

import android.content.pm.ApplicationInfo

object DebugMode {

    @JvmStatic
    fun isEnabled(): Boolean =
        (AppHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
