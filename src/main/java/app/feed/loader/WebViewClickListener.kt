package app.feed.loader

import android.view.View
import app.databinding2.WebBinding

/**
 * Listener to refresh the page
 *
 * @see WebViewFragment
 */
class WebViewClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.sharedViewModel
            .reload((fragment.binding2 as WebBinding).webView)
    }
}
