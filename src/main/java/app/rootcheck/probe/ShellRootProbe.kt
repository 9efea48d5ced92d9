/*
 * Runs one decoded shell command and treats its output as a root signal when it equals one of two
 * decoded expected strings. isDetected does the blocking process work on the IO dispatcher, and
 * report sends a flag through EventReporter.
 */
package app.rootcheck.probe

import app.net.contract.ProbeBase
import app.tracking.reporter.EventReporter
import app.common.util.text.codec.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行shell命令，根据输出判断是否root
 */
class ShellRootProbe : ProbeBase() {
    override val type: String
        get() = TextDecoder.decode(byteArrayOf(), 216)
    override val priority = 100

    override suspend fun isDetected(): Boolean = withContext(Dispatchers.IO) {
        val cmd = StringDecoder.decode(byteArrayOf(), 171)
        val builder = StringBuffer()
        // An IOException while starting or reading the process gives an empty output string
        // instead of an exception.
        val execResult = try {
            val process = Runtime.getRuntime().exec(cmd)
            val inStr = process.inputStream
            val reader = BufferedReader(InputStreamReader(inStr))
            var line: String?
            while (reader.readLine().also { l -> line = l } != null) {
                builder.append(line)
            }
            builder.toString()

        } catch (e: IOException) {
            ""
        }

        // This is exact equality on the whole joined output, so extra whitespace or extra lines
        // give a negative result.
        val checkRoot = execResult == StringDecoder.decode(byteArrayOf(), 66) ||
                execResult == StringDecoder.decode(byteArrayOf(), 182)
        checkRoot
    }

    override fun report() {
        EventReporter.reportFlag(TextDecoder.decode(byteArrayOf(), 254))
    }
}
