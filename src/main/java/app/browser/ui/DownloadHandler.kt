package app.browser.ui

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.log.Logger
import app.util.text.TextDecoder
import com.xc.tqh.StringDecoder

class DownloadHandler : DownloadListener {
    private val provider by lazy {
        AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 187))
            .navigation() as? DownloadCallback
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            Logger.Log2.logWarn(StringDecoder.decode(byteArrayOf(), 177))
            return
        }
        if (contentLength <= 0) {
            Logger.Log2.logWarn(StringDecoder.decode(byteArrayOf(), 241))
            return
        }
        if (provider == null) {
            Logger.Log2.logWarn(StringDecoder.decode(byteArrayOf(), 108))
            return
        }
        Logger.Log2.logVerbose("${TextDecoder.decode(byteArrayOf(), 113)}$url]")
        provider?.onDownload(url)
    }
}
