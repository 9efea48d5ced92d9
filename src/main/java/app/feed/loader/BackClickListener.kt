package app.feed.loader

import android.view.View
import app.databinding2.WebBinding
import app.lifecycle.util.SaveStateRxFragment

/**
 * Goes back in the web view history, or closes the page through the host activity when there is none
 *
 * @see WebViewFragment
 */
class BackClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val webView = (fragment.binding2 as WebBinding).webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            (fragment.activity as? SaveStateRxFragment)?.closePage()
        }
    }
}
