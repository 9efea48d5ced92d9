/*
 * Supplies a ClearCacheTask built from two decoded strings, usable as a no-argument function.
 */
package app.delay.task

import app.cache.task.ClearCacheTask
import com.xc.tqh.StringDecoder

object LabelPairFactory : () -> ClearCacheTask {

    /**
     * Each call constructs a fresh instance.
     */
    override fun invoke(): ClearCacheTask {
        return ClearCacheTask(
            StringDecoder.decode(byteArrayOf(), 75),
            StringDecoder.decode(byteArrayOf(), 152)
        )
    }
}
