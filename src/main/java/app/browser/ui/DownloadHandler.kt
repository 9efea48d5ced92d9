/*
 * Handles WebView download requests by passing them to a DownloadCallback resolved through
 * ARouter. Each request is checked in turn for an empty url, a non-positive length and a missing
 * provider. The first failed check logs a warning and drops the request.
 */
package app.browser.ui

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.log.Log2 as Logger
import app.util.text.TextDecoder
import com.xc.tqh.StringDecoder

class DownloadHandler : DownloadListener {
    /**
     * Resolved on first use and cached. If navigation yields no DownloadCallback, the cached null
     * stays for the handler's lifetime.
     */
    private val provider by lazy {
        AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 187))
            .navigation() as? DownloadCallback
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            Logger.logWarn(StringDecoder.decode(byteArrayOf(), 177))
            return
        }
        // Downloads reporting zero or negative contentLength are rejected.
        if (contentLength <= 0) {
            Logger.logWarn(StringDecoder.decode(byteArrayOf(), 241))
            return
        }
        if (provider == null) {
            Logger.logWarn(StringDecoder.decode(byteArrayOf(), 108))
            return
        }
        Logger.logVerbose("${TextDecoder.decode(byteArrayOf(), 113)}$url]")
        // Only the url is forwarded. userAgent, contentDisposition and mimetype are discarded.
        provider?.onDownload(url)
    }
}
