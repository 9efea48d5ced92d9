/*
 * Starts downloads through the system DownloadManager and keeps each enqueued download id in
 * CacheStore under a key, so a later request can look that id up and pass it to DownloadCenter
 * instead of enqueuing again. init must run first with a non-null context: it creates one
 * DownloadCompleteReceiver and registers it for two broadcast actions. onDownload reads the cached
 * value asynchronously and then takes one of two paths. It either enqueues a request, stores the
 * new id and shows a toast on the main thread, or it looks up the stored id and hands the result
 * to DownloadCenter.handleDownload.
 */
package app.download.receiver

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.browser.ui.DownloadCallback
import app.storage.task.CacheStore
import app.util.crypt.StringCipher
import app.util.text.EncodedText
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class ActionHandler : DownloadCallback {

    /**
     * Set only by init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var receiver: DownloadCompleteReceiver

    override fun init(context: Context?) {
        context ?: return
        // The isInitialized check means a second init call neither replaces the receiver nor
        // registers it again.
        if (!::receiver.isInitialized) {
            receiver = DownloadCompleteReceiver(context)
            receiver.run {
                if (registered.compareAndSet(false, true)) {
                    val filter = IntentFilter().apply {
                        addAction(StringDecoder.decode(byteArrayOf(), 223))
                        addAction(StringDecoder.decode(byteArrayOf(), 120))
                    }
                    // Registration uses the receiver's application context, so it does not depend
                    // on the lifetime of the context passed to init.
                    appContext.registerReceiver(this, filter)
                }
            }
        }
    }

    override fun onDownload(url: String?) {
        url ?: return
        val prefix = StringCipher.decode(byteArrayOf(), 80)
        val hashCode = url.hashCode()
        val key = CacheStore.buildKey(prefix, byteArrayOf().toByteString().hex())
        // The rest of the method runs in the subscribe callback, once the stored value for the key
        // arrives.
        CacheStore.rxStore.getString(key).subscribeBy { ott ->
            if (EncodedText.compare(byteArrayOf(), 14, ott) == 0) {
                //未找到下载文件
                var subPath = ""
                if (EncodedText.compare(byteArrayOf(), 244, url) != 0) {
                    // file name: the part after the last '/' that comes before the first '?'
                    var queryStart = -1
                    var lastSlash = -1
                    for (index in url.indices) {
                        val ch = url[index]
                        if (ch == '/') {
                            lastSlash = index
                        } else if (ch == '?') {
                            queryStart = index
                            break
                        }
                    }
                    subPath = if (queryStart != -1) {
                        url.substring(lastSlash + 1, queryStart)
                    } else {
                        url.substring(lastSlash + 1)
                    }
                }

                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Creates the public Downloads folder when it is absent, so the destination set
                // below has a parent directory.
                if (!directory.exists()) directory.mkdirs()
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri).apply {
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    setTitle(StringCipher.decode(byteArrayOf(), 33) + key + "]")
                    setDescription(StringDecoder.decode(byteArrayOf(), 148))
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
                }
                val downloadId = DownloadCenter.downloadManager.enqueue(request)
                // Storing the id under the same key lets a later lookup read it back as a number
                // in the else branch.
                CacheStore.putString(key, "$downloadId")
                DownloadCenter.logger.info(
                    StringCipher.decode(byteArrayOf(), 36) + key + StringDecoder.decode(byteArrayOf(), 234) + url +
                        StringDecoder.decode(byteArrayOf(), 107) + downloadId
                )
                // The toast is built and shown from a coroutine on the main dispatcher, whatever
                // thread delivers the cached value.
                GlobalScope.launch(Dispatchers.Main) {
                    val toast = Toast.makeText(
                        DownloadCenter.context,
                        StringCipher.decode(byteArrayOf(), 219),
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            } else {
                //找到下载文件
                val dau = ott.toLongOrNull() ?: 0L
                if (dau > 0) {
                    // Uses the same queryDownload and handleDownload pair that
                    // DownloadCompleteReceiver calls when a completion broadcast arrives.
                    val file = DownloadCenter.queryDownload(dau)
                    DownloadCenter.logger.debugTagged(
                        "",
                        StringDecoder.decode(byteArrayOf(), 10) + file + StringCipher.decode(byteArrayOf(), 19) + key +
                            StringDecoder.decode(byteArrayOf(), 53) + url + StringDecoder.decode(byteArrayOf(), 76) + ott
                    )
                    DownloadCenter.handleDownload(file)
                } else {
                    DownloadCenter.logger.warn(
                        StringCipher.decode(byteArrayOf(), 78) + key + StringCipher.decode(byteArrayOf(), 15) + url +
                            StringDecoder.decode(byteArrayOf(), 249) + ott
                    )
                }
            }
        }
    }
}
