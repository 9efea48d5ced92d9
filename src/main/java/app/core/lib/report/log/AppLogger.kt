/*
 * Sends a debug-level message to the given logger with no throwable attached.
 */
package app.core.lib.report.log

import android.util.Log
import app.logging.AppLogger2

object AppLogger {
    fun d(logger: AppLogger2, tag: String, msg: String) {
        logger.log(Log.DEBUG, tag, msg, null)
    }
}
