/*
 * Shared logger for countdown UI messages: each call joins tag and data with a space; info goes
 * out with an empty tag, warnings through plain warn.
 */
package app.countdown.ui

import app.log.Log2
import app.util.text.codec.core.TextDecoder

object AppLog
{
    private val logger = Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 124))

    @JvmStatic
    public fun logInfo(tag: String, data: String)
    {
        logger.infoTagged("", "$tag $data");
    }

    @JvmStatic
    public fun logWarning(tag: String, data: String)
    {
        logger.warn("$tag $data");
    }
}
