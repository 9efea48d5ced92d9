/*
 * Checks for root by starting a decoded process, writing a decoded command and then a second
 * decoded string to its standard input, and waiting for it to exit. Any exit code other than -1
 * counts as detected. If the process step throws, it falls back to checking whether any name in
 * packageNames is an installed package. Nothing in this class adds names, so an empty list makes
 * the fallback return false.
 */
package app.rootcheck.probe

import android.app.Application
import app.core.model.Pool
import app.net.contract.ProbeBase
import app.core.util.AppHolder as SessionChecker
import app.tracking.reporter.EventReporter
import app.common.util.text.codec.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.DataOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuBinaryProbe : ProbeBase() {
    override val type: String
        get() = StringDecoder.decode(byteArrayOf(), 9)
    override val priority = 100

    /**
     * Public and mutable. The fallback copies it to an array before iterating.
     */
    @JvmField
    val packageNames = arrayListOf<String>()

    override suspend fun isDetected(): Boolean = withContext(Dispatchers.IO) {
        val cmd = StringDecoder.decode(byteArrayOf(), 44)
        var os: DataOutputStream? = null
        val execResult = try {
            val process =
                Runtime.getRuntime().exec(TextDecoder.decode(byteArrayOf(), 144))
            os = DataOutputStream(process.outputStream)
            // trimIndent removes common leading indentation and blank first and last lines before
            // the command is written.
            os.writeBytes(cmd.trimIndent())
            os.flush()
            os.writeBytes(StringDecoder.decode(byteArrayOf(), 193))
            os.flush()
            // Blocks until the process ends, so the exit value read next is final.
            process.waitFor()
            process.exitValue()
        } catch (ex: Exception) {
            -1
        } finally {
            // The stream is closed on every path, and a failure to close is only printed.
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // 命令执行失败时，改为检查是否安装了指定的包
        var checkRoot = execResult != -1
        if (execResult == -1) {
            val pool = Pool.NONE
            val application: Application = SessionChecker.application

            val packageManager = application.applicationContext
            var flag: Boolean
            // getPackageInfo throwing for a missing package is mapped to false. The loop stops at
            // the first installed name.
            for (packageName in packageNames.toTypedArray()) {
                flag = try {
                    packageManager.packageManager.getPackageInfo(packageName, 0) != null
                } catch (e: Exception) {
                    false
                }
                if (flag) {
                    checkRoot = true
                    break
                }
            }
        }
        checkRoot
    }

    override fun report() {
        EventReporter.reportFlag(TextDecoder.decode(byteArrayOf(), 33))
    }
}
