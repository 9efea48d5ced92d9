/*
 * Shows a web page configured from a Router.Params entry in the shared ArgumentStore.
 * onActivityCreated copies the params into the public fields, looks up an optional
 * WebViewProvider, sets up the web view through the activity-scoped BrowserViewModel and loads the
 * URL. Back presses go first to the view model's history navigation; when it reports nothing to go
 * back to, the host activity finishes. onDestroyView stops and destroys the web view.
 */
package app.browser.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lifecycle.store.ArgumentStore
import app.ui.base.BaseActivity
import app.lifecycle.util.BaseBindingFragment
import app.core.base.common.lifecycle.ui.ext.fromCache
import app.log.Log2
import app.feature.web.core.databinding.BaseWebViewBinding
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.util.text.codec.internal.StringCodec
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class WebViewFragment : BaseBindingFragment<ViewDataBinding>() {

    @JvmField
    var showToolbar = false

    private var router: WebViewProvider? = null

    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    /**
     * Replaced by params.referrer, then by a decoded fallback when that is empty, before
     * createWebView uses it.
     */
    @JvmField
    var navKey: String = StringDecoder.decode(byteArrayOf(), 165)

    var loaded: AtomicBoolean = AtomicBoolean(false)


    /**
     * Activity-scoped, so fragments of one activity share this BrowserViewModel; first access
     * requires an attached fragment.
     */
    val viewModel: BrowserViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BrowserViewModel::class.java)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return BaseWebViewBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The shared argument store is created on first use
        if (ArgumentStore.instance == null) {
            ArgumentStore.instance = ArgumentStore()
        }
        // Without cached params the method returns here, so nothing is loaded and the button gets
        // no click listener.
        val params = ArgumentStore.instance!!.fromCache<Router.Params>(StringCodec.decode(byteArrayOf(), 104)) ?: return

        url = params.url
        title = params.category
        navKey = params.referrer
        showToolbar = params.flag
        // If the lookup yields null or another type, router stays null and eventListener below is
        // null too.
        val provider = AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 247)).navigation() as? WebViewProvider
        if (provider != null) {
            router = provider
        }
        (binding as BaseWebViewBinding).setViewModel(viewModel)

        if (navKey.isNullOrEmpty()) {
            navKey = StringCodec.decode(byteArrayOf(), 110)
        }
        // Null without a provider; the safe call below then skips lifecycle attachment.
        val eventListener = router?.createWebView(navKey)

        val webView = (binding as BaseWebViewBinding).webView
        with(viewModel) { webView.setupWebView(title, eventListener, showToolbar) }
        eventListener?.attachToLifecycle(requireActivity(), requireActivity(), webView)

        viewModel.setUrl(url)

        (binding as BaseWebViewBinding).button.setOnClickListener(WebViewClickListener(this))

        webView.loadUrl(url)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener { _, _, _, _, _ ->
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            (binding as BaseWebViewBinding).webView.stopLoading()
            (binding as BaseWebViewBinding).webView.destroy()
        } catch (e: Exception) {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the callback only sees back presses while the fragment is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }


    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val goBack = viewModel.goBack((binding as BaseWebViewBinding).webView)
            // Once the web view has no history left, the host activity takes over
            if (!goBack) {
                // Disabled for good, so later back presses pass to the next handler or the
                // activity default.
                isEnabled = false
                Log2.logInfo(StringCodec.decode(byteArrayOf(), 161))
                // A host that is not a BaseActivity is not finished here.
                val hostActivity = activity as? BaseActivity
                if (hostActivity != null) {
                    hostActivity.lifecycleScope.launch {
                        hostActivity.finish()
                    }
                }
            }
        }
    }

    companion object {
        const val NO_FLAG: Int = 0
    }
}
