package app.net.api

import android.content.Context
import app.packageinfo.isSubProcessName

// Startup tasks marked ApiMarker run in the main process only.
object LaunchGuard {
    fun shouldSkip(context: Context, processName: String): Boolean = isSubProcessName(processName)
}
