package app.delay.task

import app.cache.task.ClearCacheTask
import app.util.text.codec.impl.TextDecoder
import com.xc.tqh.StringDecoder

object DefaultItemFactory : Function0<ClearCacheTask?> {
    // Both arguments are stored encoded and decoded when the task is built.
    override operator fun invoke(): ClearCacheTask {
        return ClearCacheTask(TextDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 243))
    }
}
