package app.browser.ui

import android.app.Activity
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface PageEventListener {
    fun loadContent(view: WebView, url: String)

    fun attachToLifecycle(activity: Activity, owner: LifecycleOwner, webView: WebView)
}
