/*
 * Wraps one shared logger, created once with the object, with helpers that log at info or debug
 * level.
 */
package app.util.log

import app.log.Log2
import com.xc.tqh.StringDecoder

/**
 * 全局的日志工具。
 */
object AppLogger {
    @JvmField
    val logger: Log2.TaggedLog = Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 232))

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        // For example, tag "Net" and message "ok" log "Net ok".
        logger.info(tag + " " + message)
    }

    @JvmStatic
    fun logDebug(prefix: String, message: String) {
        logger.debug(prefix + " " + message)
    }
}
