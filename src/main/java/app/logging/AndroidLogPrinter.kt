/*
 * Sends entries to Android's system log when the shared AppLogger is enabled, appending any
 * throwable's stack trace.
 */
package app.logging

import android.util.Log
import com.xc.tqh.StringDecoder

class AndroidLogPrinter : LogPrinter {
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!AppLogger.instance.enabled) {
            return
        }

        val msg = if (throwable == null) {
            message

        } else {
            val error = Log.getStackTraceString(throwable)
            "$message${StringDecoder.decode(byteArrayOf(), 185)}$error"
        }

        // The message and the trace go out as one entry.
        Log.println(priority, tag, msg)
    }
}
