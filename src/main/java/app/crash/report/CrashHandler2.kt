/*
 * Builds a crash report and appends it to a log file named by date. collectDeviceInfo reads the
 * device model, manufacturer, OS release and SDK level from Build, and the app's version code and
 * name from PackageManager, then joins them with decoded labels and the current time. saveCrashLog
 * chooses a directory, creates it if it is missing, and writes that device text followed by the
 * stack trace of the throwable it is given. It returns true only when all of that writing finishes
 * without an exception.
 */
package app.crash.report

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.lifecycle.util.AppContextHolder
import app.strings.ValueUtils.StringBuilderHelper.TextAppender
import app.strings.cipher.core.StringCipher
import com.xc.tqh.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler2 {
    init {
        StringCipher.decode(byteArrayOf(), 149)
    }

    @JvmField
    var initialized = false

    @JvmField
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun collectDeviceInfo(): String {
        val pm: PackageManager = AppContextHolder.component.application.packageManager
        // Any exception from getPackageInfo leaves this method uncaught. When saveCrashLog calls
        // it, that exception is caught there, and saveCrashLog returns false.
        val pi: PackageInfo = pm.getPackageInfo(AppContextHolder.component.application.packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 223))
            .append(Build.MODEL).append(StringDecoder.decode(byteArrayOf(), 251))
            .append(StringDecoder.decode(byteArrayOf(), 38)).append(Build.MANUFACTURER)
            .append(StringCipher.decode(byteArrayOf(), 145))
            .append(StringDecoder.decode(byteArrayOf(), 216)).append(Build.VERSION.RELEASE).append(StringDecoder.decode(byteArrayOf(), 35))
            .append(Build.VERSION.SDK_INT).append(StringDecoder.decode(byteArrayOf(), 30))
            .append(StringCipher.decode(byteArrayOf(), 46))
            .append(pi.versionCode).append(StringDecoder.decode(byteArrayOf(), 197))
            .append(StringDecoder.decode(byteArrayOf(), 112))
            .append(pi.versionName).append(StringDecoder.decode(byteArrayOf(), 7))
            .append(StringDecoder.decode(byteArrayOf(), 72))
        // The current time is formatted with the default locale and added after the version name,
        // before the final decoded suffix.
        builder.append(SimpleDateFormat(StringCipher.decode(byteArrayOf(), 145), Locale.getDefault()).format(Date()))
        return TextAppender.appendDecodedAndBuild(byteArrayOf(), 217, builder)
    }

    fun saveCrashLog(ex: Throwable): Boolean {
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null
        // The internal files directory is used only when the storage state differs from the
        // decoded value and the storage is removable. In every other case the external files
        // directory is used. If getExternalFilesDir returns null, java.io.File treats the child
        // name as a path of its own.
        val path = if (StringCipher.decode(byteArrayOf(), 246) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            File(AppContextHolder.component.application.filesDir, StringDecoder.decode(byteArrayOf(), 146))
        } else {
            File(AppContextHolder.component.application.getExternalFilesDir(""), StringCipher.decode(byteArrayOf(), 109))
        }
        if (!path.exists()) {
            path.mkdirs()
        }
        val date = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 217), Locale.getDefault()).format(
            Date()
        )
        val name = TextAppender.appendTextAndBuild(
            byteArrayOf(),
            195,
            StringBuilder().append(StringCipher.decode(byteArrayOf(), 138)).append(date)
        )
        // The file name is a decoded prefix, then the date, then a decoded suffix. Crashes that
        // format to the same date text therefore share one file.
        val file = File(path, name)
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 13), StringCipher.decode(byteArrayOf(), 203) + file)
        try {
            // The FileWriter opens in append mode, so a later report is added to the end of an
            // existing file instead of replacing it.
            bw = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(bw)
            pw.print(collectDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(StringCipher.decode(byteArrayOf(), 101))
            // The finally block still runs after this return, so both writers are closed and
            // flushed before the caller sees true.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bw?.close()
            pw?.close()
        }
        return false
    }
}
