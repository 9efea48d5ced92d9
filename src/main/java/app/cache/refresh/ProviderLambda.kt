/*
 * Returns the TaggedLog that Logger.getOrCreateLogger gives for one fixed decoded tag, on every
 * call.
 */
package app.cache.refresh

import app.log.Log2 as Logger
import com.xc.tqh.StringDecoder

internal object ProviderLambda : () -> Logger.TaggedLog {
    override fun invoke(): Logger.TaggedLog = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 121))
}
