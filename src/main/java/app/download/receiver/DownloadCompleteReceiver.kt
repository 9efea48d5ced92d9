/*
 * Handles the download broadcasts that ActionHandler.init registers it for. For one action it
 * reads a long extra as the download id and, when the id is positive, looks it up and passes it to
 * DownloadCenter.handleDownload. For a second action it only logs a positive id, and a third
 * matching action does nothing.
 */
package app.download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Log2
import app.util.crypt.StringCipher
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class DownloadCompleteReceiver(context: Context) : BroadcastReceiver() {
    /**
     * Keeps the application context, so registration does not depend on the lifetime of the
     * context that created the receiver.
     */
    val appContext: Context = context.applicationContext

    /**
     * Flipped from false to true by compareAndSet in ActionHandler.init.
     */
    val registered = AtomicBoolean(false)

    /**
     * This is a getter, so getOrCreateLogger runs on every access.
     */
    val logger: Log2.TaggedLog get() {
        return Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 39))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 166) -> {
                // The -1 default together with the > 0 check skips intents that carry no usable
                // id.
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 224), -1)
                if (downloadId > 0) {
                    logger.info(StringCipher.decode(byteArrayOf(), 136) + downloadId)
                    DownloadCenter.run {
                        val file = queryDownload(downloadId)
                        handleDownload(file)
                    }
                }
            }
            StringDecoder.decode(byteArrayOf(), 134) -> {
                val downloadId = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 85), -1)
                if (downloadId > 0) {
                    logger.debugTagged("", StringCipher.decode(byteArrayOf(), 57) + downloadId)
                }
            }
            StringCipher.decode(byteArrayOf(), 197) -> {
            }
        }
    }
}
