/*
 * Writes tagged messages at info level through one Log2 logger, created when the object first
 * loads.
 */
package app.system

import app.log.Log2
import app.strings.StringDecoder

object Logger {
    private val logger = Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 48))

    fun log(tag: String, message: String) = logger.info("$tag $message")
}
