package app.crash.report

import android.os.Process
import app.log.Log2
import app.crash.report.CrashHandler2 as CrashReporter
import com.xc.tqh.StringDecoder

object CrashHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            // save crash log
            CrashReporter.saveCrashLog(ex)

            // report the crash
            try {
                Log2.logError(ex, StringDecoder.decode(byteArrayOf(), 140))
            } catch (ignored: Exception) {
            }

            // pass the crash on to the previously installed handler
            CrashReporter.defaultHandler?.uncaughtException(thread, ex)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kill the current process immediately
        Process.killProcess(Process.myPid())

        System.exit(1)

        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 220))
    }
}
