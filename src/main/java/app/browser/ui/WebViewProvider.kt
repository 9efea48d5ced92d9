package app.browser.ui

import com.alibaba.android.arouter.facade.template.IProvider

/** Routed service that gives the web page its event listener for a navigation key. */
interface WebViewProvider : IProvider {
    fun createWebView(navKey: String): PageEventListener?
}
