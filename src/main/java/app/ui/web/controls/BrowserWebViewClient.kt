/*
 * Feeds WebView page events into the LiveData fields of a WebViewModel and logs each event through
 * SplashAd.logInfo. A page start sets loading and visibility to true. A page finish clears loading
 * and publishes the page title, and a main-frame error sets visibility to false. URLs that match
 * either of two decoded prefixes are stored in host.url and left to the WebView to load. Any other
 * URL is handed to an external activity through an Intent.
 */
package app.ui.web.controls

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ad.provider.impl.SplashAd
import app.context.AppContext
import app.core.util.ValueUtils
import app.logging.logInfo
import com.xc.tqh.StringDecoder

class BrowserWebViewClient(val host: WebViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        SplashAd.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 130), ValueUtils.decode(byteArrayOf(), 199))
        host.loadingLiveData.value = false
        view?.let { host.titleLiveData.value = it.title }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        SplashAd.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 143), StringDecoder.decode(byteArrayOf(), 100))
        host.loadingLiveData.value = true
        host.visibilityLiveData.value = true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // WebResourceError's code and description getters exist only from API 23, so older devices
        // skip this log line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SplashAd.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 100), ValueUtils.decode(byteArrayOf(), 32) + error?.errorCode + " " + error?.description)
        }
        // Failures of subresources such as images or scripts are ignored; only a failed main
        // document hides the page.
        if (request != null && request.isForMainFrame) {
            host.visibilityLiveData.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        SplashAd.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 24), ValueUtils.decode(byteArrayOf(), 187) + url)
        // A null view or url falls through to the default handling.
        return if (view != null && url != null) {
            if (url.startsWith(ValueUtils.decode(byteArrayOf(), 72)) || url.startsWith(StringDecoder.decode(byteArrayOf(), 21))) {
                host.url = url
                super.shouldOverrideUrlLoading(view, url)
            } else {
                try {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 246), Uri.parse(url))
                    // The activity is started from the application context rather than an
                    // Activity, which requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.appContext.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true so the WebView never loads this URL itself, even when starting the
                // activity threw and the exception was only printed.
                true
            }
        } else super.shouldOverrideUrlLoading(view, url)
    }
}
