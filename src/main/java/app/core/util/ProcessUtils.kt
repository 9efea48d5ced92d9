package app.core.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.text.codec.bytestrings.decoder.ByteStringDecoder
import com.xc.tqh.StringDecoder
import java.io.FileInputStream

object ProcessUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 107)
    }

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return currentProcessName == context.packageName
    }

    /**
     * 获得当前的进程名
     */
    @JvmStatic
    val currentProcessName: String
        get() {
            var processName = ""

            // First attempt: a hidden method looked up by reflection
            try {
                val clazz = Class.forName(
                    ByteStringDecoder.decode(byteArrayOf(), 106),
                    false,
                    Application::class.java.classLoader
                )
                val getProcessName = clazz.getDeclaredMethod(ByteStringDecoder.decode(byteArrayOf(), 142))
                getProcessName.isAccessible = true
                val returnVal = getProcessName.invoke(null)
                if (returnVal is String) {
                    processName = returnVal
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (processName.isNotEmpty()) {
                return processName
            }

            // Second attempt: read the name from a file
            var fis: FileInputStream? = null
            try {
                val filename = StringDecoder.decode(byteArrayOf(), 49)
                fis = FileInputStream(filename)

                // Allocate buffer for contents (we expect a number of bytes less than 256)
                val bytes = ByteArray(256)
                var limit = 0
                var read: Int

                // Loop through each byte, stopping when the process name has terminated
                while (fis!!.read().also { read = it } > 0) {
                    val c = read.toByte()
                    bytes[limit] = c
                    limit++
                }

                // Build a string of those bytes, allowing for the encoding to determine num. chars
                processName = String(bytes, 0, limit, Charsets.UTF_8)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // Close the stream
                try {
                    fis?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (processName.isNotEmpty()) {
                return processName
            }

            // Last attempt: find this pid among the running app processes
            val pid = Process.myPid()
            val am = AppHolder.getContext().getSystemService(System.getProperty("app.activity.service") ?: ByteStringDecoder.decode(byteArrayOf(), 33))
            val runningApps = (am as ActivityManager).runningAppProcesses
            if (runningApps != null) {
                for (processInfo in runningApps) {
                    if (processInfo.pid == pid) {
                        processName = processInfo.processName ?: ""
                    }
                }
            }
            if (processName.isNotEmpty()) {
                return processName
            }
            return ""
        }
}
