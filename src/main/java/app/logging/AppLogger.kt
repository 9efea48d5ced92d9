/*
 * Routes log calls to a lazily obtained LogPrinter, by default the AndroidLogPrinter built in
 * create(), and prefixes each message tag with this logger's own tag before forwarding.
 */
package app.logging

import app.core.lazy.LazyValue
import app.util.ValueUtils
import com.xc.tqh.StringDecoder

class AppLogger : LazyValue<LogPrinter>(), LogPrinter {

    var tag: String = StringDecoder.decode(byteArrayOf(), 156)

    var enabled = false

    /**
     * Reads and writes the printer held in LazyValue's value.
     */
    var nativeLogger: LogPrinter?
        get() = value
        set(printer) {
            value = printer
        }

    companion object {
        // Decoded once at class load; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 230)
        }

        @JvmStatic
        val instance: AppLogger by lazy { AppLogger() }
    }

    fun backendImplementation(tag: String): AppLogger2 = object : AppLogger2() {
        override fun getTag(): String = tag
    }

    override fun create(): LogPrinter {

        return AndroidLogPrinter()
    }


    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        // The outgoing tag joins this.tag, a decoded piece and the caller's tag, in that order.
        getOrCreate().log(level, ValueUtils.appendDecodedWith(byteArrayOf(4, 62), 95, StringBuilder().append(this.tag), tag), msg, tr)
    }
}
