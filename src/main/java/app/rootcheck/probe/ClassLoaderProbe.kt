/*
 * Probe that reports a hit when either of two classes, looked up by a decoded name, returns a
 * reflective call result equal to a decoded expected value. isDetected does both lookups and calls
 * on the IO dispatcher and ORs the two outcomes. report sends a single flag through EventReporter.
 */
package app.rootcheck.probe

import app.core.model.Reflector
import app.net.contract.ProbeBase
import app.tracking.reporter.EventReporter
import app.common.util.text.codec.TextDecoder
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClassLoaderProbe : ProbeBase() {
    override val type: String
        get() = TextDecoder.decode(byteArrayOf(), 30)
    override val priority = 100

    override suspend fun isDetected(): Boolean = withContext(Dispatchers.IO) {
        // 反射加载两个类并调用其方法，根据返回值判断
        val className = TextDecoder.decode(byteArrayOf(), 112)
        // If the class cannot be loaded, the result is null and the probe keeps going; that null
        // is still passed to Reflector below.
        val targetClass = try {
            Class.forName(className)
        } catch (e: Exception) {
            null
        }
        // The call declares two String parameter types but passes an empty argument array. It
        // counts as a match only when the returned target equals the decoded expected string.
        val needOnType = Reflector(targetClass).call(
            TextDecoder.decode(byteArrayOf(), 143),
            arrayOf(String::class.java, String::class.java),
            arrayOf<Any?>()
        ).target == StringDecoder.decode(byteArrayOf(), 237)
        val className2 = StringDecoder.decode(byteArrayOf(), 6)
        val targetClass2 = try {
            Class.forName(className2)
        } catch (e: Exception) {
            null
        }
        val needOnType2 = Reflector(targetClass2).call(
            TextDecoder.decode(byteArrayOf(), 0),
            arrayOf(String::class.java, String::class.java),
            arrayOf<Any?>()
        ).target == TextDecoder.decode(byteArrayOf(), 228)
        // Either match on its own is enough to report detection.
        val checkResult = needOnType || needOnType2
        checkResult
    }

    override fun report() {
        EventReporter.reportFlag(StringDecoder.decode(byteArrayOf(), 26))
    }
}
