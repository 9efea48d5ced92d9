/*
 * Adds debug to the empty AppLogger object. The receiver is ignored, and each message is forwarded
 * at DEBUG level with no throwable to app.logging.AppLogger.instance, which is a different class.
 */
package app.autosize.lifecycle.ext.log

import android.util.Log
import app.autosize.lifecycle.logging.AppLogger

fun AppLogger.debug(tag: String, message: String) {
    app.logging.AppLogger.instance.log(Log.DEBUG, tag, message, null)
}
