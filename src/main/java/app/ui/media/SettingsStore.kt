/*
 * Decodes a key once at initialisation and returns the Log2 logger for that key.
 */
package app.ui.media

import app.log.Log2
import app.security.crypto.string.codec.StringDecoder

object SettingsStore {
    val key: String

    init {
        key = StringDecoder.decode(byteArrayOf(), 39)
    }

    @JvmStatic
    fun getStore(): Log2.TaggedLog {
        return Log2.getOrCreateLogger(key)
    }
}
