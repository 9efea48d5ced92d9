/*
 * Forwards LogPrinter calls to the xlog Log API. Each instance loads two native libraries when
 * constructed, and any throwable's stack trace is folded into the message before a level is
 * chosen.
 */
package app.core.platform.log

import app.log.Log2
import app.logging.LogPrinter
import app.support.text.builder.ConcatHelper as StringBuilderHelper
import app.util.strings.codec.TextDecoder
import com.tencent.mars.xlog.Log
import com.xc.tqh.StringDecoder

class NativeLogger : LogPrinter {

    init {
        System.loadLibrary(TextDecoder.decode(byteArrayOf(), 5))
        System.loadLibrary(StringDecoder.decode(byteArrayOf(), 56))
    }

    companion object {
        @JvmField
        val DEFAULT_LEVEL = 0

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    override fun log(priority: Int, tag: String, message: String, error: Throwable?) {
        var msg = message
        // With an error, the text becomes the message, then a decoded separator, then the stack
        // trace.
        if (error != null) {
            val sb = StringBuilderHelper.builderOf(msg)
            sb.append(StringDecoder.decode(byteArrayOf(), 66))
                .append(Log2.stackTraceToString(error))
            msg = sb.toString()
        }

        // Priorities 2, 3, 5 and 6 map to verbose, debug, warn and error, and any other value,
        // such as 4 or 7, logs as info.
        when (priority) {
            2 -> Log.v(tag, msg)
            3 -> Log.d(tag, msg)
            5 -> Log.w(tag, msg)
            6 -> Log.e(tag, msg)
            else -> Log.i(tag, msg)
        }
    }
}
