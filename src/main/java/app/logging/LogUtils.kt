/*
 * Routes logging from any receiver object to LogUtil; logDFolder instead writes a debug entry
 * tagged with folder.name followed directly by tag.
 */
package app.logging

import android.util.Log

fun Any.log(tag: String, msg: String) {
    LogUtil.log(this, tag, msg)
}

fun Any.logInfo(tag: String, msg: String) {
    LogUtil.logInfo(this, tag, msg)
}

fun Any.logEvent(tag: String, msg: String) {
    LogUtil.logEvent(this, tag, msg)
}

fun logDFolder(folder: LogFolder, tag: String, msg: String) {
    Log.d(folder.name + tag, msg)
}
