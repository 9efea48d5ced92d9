/*
 * Interface for level-based log sinks; its companion offers static helpers that write straight to
 * Logcat, trace at verbose with an empty tag and log at info.
 */
package app.logging

import android.util.Log

interface LogPrinter {

    fun log(level: Int, tag: String, msg: String, tr: Throwable?)

    companion object {

        @JvmStatic
        fun trace(msg: String) {
            Log.v("", msg)
        }

        @JvmStatic
        fun log(tag: String, msg: String) {
            Log.i(tag, msg)
        }
    }
}
