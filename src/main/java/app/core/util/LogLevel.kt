/*
 * Maps each level to an android.util.Log priority and writes through Log.println. NETWORK shares
 * INFO's priority, and DEFAULT uses VERBOSE.
 */
package app.core.util

import android.util.Log

enum class LogLevel(val priority: Int) {
    DEFAULT(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    NETWORK(Log.INFO);

    fun log(tag: String, msg: String) {
        Log.println(priority, tag, msg)
    }
}
