/*
 * Tracks whether the current main-frame load failed and reports that when the page finishes. Both
 * error callbacks set errorFlag to 1, and both shouldOverrideUrlLoading overrides clear it when a
 * navigation starts. onPageFinished turns the flag into a boolean for the overridable onPageReady
 * hook, then hands the page to the optional pageListener, always in that order.
 */
package app.browser.ui

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(@JvmField var pageListener: PageEventListener?) : WebViewClient() {
    // Non-zero once the main frame failed to load; reset when a new URL is loaded
    @JvmField
    var errorFlag = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // With a null view or url, neither onPageReady nor the listener is called.
        if (view == null || url == null) return
        onPageReady(view, url, errorFlag != 0)
        pageListener?.loadContent(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources or subframes are ignored, so only a failed main document marks
        // the page as errored.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        // Returning true with a null view or url cancels the load without asking super.
        return if (view == null || url == null) {
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * The default does nothing; subclasses override it. For example, after a main-frame error,
     * error arrives as true.
     */
    open fun onPageReady(view: WebView?, url: String?, error: Boolean) {

    }

}
