/*
 * Shows a web page in a fragment that has a toolbar and an action button. Once the activity is
 * created, it reads an address from the fragment arguments and falls back to a status text from an
 * activity-scoped view model when that address is empty. It passes the chosen address to a shared
 * browser view model, then loads either a fixed page or that address after a prefix. The web view
 * is stopped and destroyed when the fragment's view goes away.
 */
package app.feed.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.browser.ui.BrowserViewModel
import app.databinding2.WebBinding
import app.lifecycle.util.BaseBindingFragment
import app.text.check.TextMatcher
import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

class WebViewFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
    }

    /**
     * Scoped to the activity with a plain factory, so fragments of the same activity share one
     * instance.
     */
    val sharedViewModel: BrowserViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(BrowserViewModel::class.java)
    }
    private val viewModel: ActionDialogFragment2 by lazy {
        ViewModelProvider(requireActivity()).get(ActionDialogFragment2::class.java)
    }

    @JvmField var url: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        WebBinding.inflate(inflater, container, false)

    override fun initLayout() {
        (binding as WebBinding).toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the arguments lack this key, the empty default lets the status text be used below.
        url = arguments?.getString(TextDecoder.decode(byteArrayOf(), 120), "").toString()
        (binding as WebBinding).toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 91))
        sharedViewModel.setupWebView((binding as WebBinding).webView, "", null, false)

        // An address passed in the arguments takes precedence over the shared status text
        val currentUrl = viewModel.statusText.value?.toString().orEmpty().let { url.ifEmpty { it } }
        sharedViewModel.setUrl(currentUrl)
        (binding as WebBinding).actionButton.setOnClickListener(WebViewClickListener(this))

        // A zero comparison result loads the fixed page, otherwise the address is appended to the prefix
        (binding as WebBinding).webView.loadUrl(if (TextMatcher.compare(byteArrayOf(), 241, currentUrl) == 0) StringDecoder.decode(byteArrayOf(), 170) else StringDecoder.decode(byteArrayOf(), 143) + currentUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Failures while tearing down the web view are swallowed so view destruction still
        // completes.
        try { (binding as WebBinding).webView.apply { stopLoading(); destroy() } } catch (_: Exception) {}
    }
}
