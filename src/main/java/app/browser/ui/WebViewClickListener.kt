/*
 * On click, has the fragment's view model reload the web view from the fragment's
 * BaseWebViewBinding.
 */
package app.browser.ui

import android.view.View
import app.feature.web.core.databinding.BaseWebViewBinding

class WebViewClickListener(private val fragment: WebViewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val noFlag = WebViewFragment.NO_FLAG
        fragment.viewModel.reload((fragment.binding as BaseWebViewBinding).webView)
    }
}
