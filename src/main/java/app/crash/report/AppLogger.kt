package app.crash.report

import app.log.Log2
import com.xc.tqh.StringDecoder

/**
 * Application-level logging utility
 * Encapsulates logging functionality with a consistent tag
 */
class AppLogger {

    companion object {
        @JvmField
        val logger = Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 213))

        /**
         * Log debug message
         * @param message The message to log
         */
        @JvmStatic
        fun logDebug(message: String, extra: String) {
            logger.debug("$message $extra")
        }

        /**
         * Log error message
         * @param message The error message to log
         */
        @JvmStatic
        fun logError(message: String, extra: String) {
            logger.error("$message $extra")
        }
    }
}
