/*
 * Holds the state of an in-app WebView screen as LiveData of Outcome values and configures a
 * WebView through the setupWebView extension. setupWebView picks one of two BaseWebViewClient
 * subclasses, which decide per URL whether the WebView's own load is overridden. It also installs
 * a chrome client that posts load progress, runs the optional script when progress reaches 100,
 * and launches a file chooser. The chooser's callback is kept in fileCallback for whoever receives
 * the activity result with fileChooserRequestCode. reload loads whatever URL setUrl last posted.
 */
package app.browser.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.databinding5.UriNavigator
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.util.AppContextHolder
import app.lifecycle.await.findAppCompatActivity
import app.strings.codec.base.impl.TextDecoder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class BrowserViewModel : ViewModel() {

    /**
     * Starts as Success(true) and is updated only by PlainWebViewClient.onPageReady.
     */
    @JvmField
    val loadingState = MutableLiveData<Outcome<Boolean>>(Outcome.Success(true))
    /**
     * Starts as an Error; the chrome client posts Loading(n) below 100 and Success(100) at
     * completion.
     */
    @JvmField
    val progress = MutableLiveData<Outcome<Int>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 127), null))
    val url = MutableLiveData<Outcome<String>>(Outcome.Error(TextDecoder.decode(byteArrayOf(), 168), null))

    /**
     * Set by onShowFileChooser, replacing any earlier callback without invoking it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 36865

    /**
     * Compared with the lowercased URL scheme, so entries only match if stored in lower case.
     */
    val allowedSchemes: MutableList<String> = mutableListOf()

    /**
     * Lets the base client handle a URL only when matcher returns nonzero and uriCheck accepted
     * the scheme; every other URL returns true, so the WebView does not load it.
     */
    inner class FilteredWebViewClient(listener: PageEventListener?) : BaseWebViewClient(listener) {

        val uriCheck = UriCheckConsumer()
        val matcher = UriNavigator(uriCheck)

        inner class UriCheckConsumer : Consumer<Any> {

            var isHttpUri = false

            // Casts the reported object to Uri and sets the flag when its scheme equals either of
            // two decoded schemes, ignoring case; a null Uri or null scheme gives false.
            override fun accept(o: Any) {
                val uri = o as Uri?
                isHttpUri = uri != null && (
                    uri.scheme.equals(TextDecoder.decode(byteArrayOf(), 149), true) ||
                        uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 115), true)
                    )
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null view or URL counts as handled, so nothing loads.
            view ?: return true
            url ?: return true
            // The matcher reports the checked URI back through uriCheck.
            uriCheck.isHttpUri = false
            // Because the flag was cleared just before matching, a true left over from an earlier
            // URL cannot let this one through.
            if (matcher.matches(url) != 0 && uriCheck.isHttpUri) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
    }

    inner class PlainWebViewClient(listener: PageEventListener?) : BaseWebViewClient(listener) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view ?: return true
            url ?: return true
            val scheme = Uri.parse(url).scheme
            return (scheme?.lowercase(Locale.getDefault())?.let { lowerScheme -> lowerScheme !in allowedSchemes } ?: false)
        }

        override fun onPageReady(view: WebView?, urlA: String?, isReady: Boolean) {
            // isReady false posts Success(true); isReady true posts an Error carrying true.
            if (!isReady) {
                loadingState.postValue(Outcome.Success(true))
            } else {
                loadingState.postValue(Outcome.Error(TextDecoder.decode(byteArrayOf(), 211), true))
            }
        }
    }

    fun setUrl(urlA: String) {
        url.postValue(Outcome.Success(urlA))
    }

    /**
     * A false result lets the caller fall back to its own back handling.
     */
    fun goBack(view: WebView): Boolean {
        if (view.canGoBack()) {
            view.goBack()
            return true
        }
        return false
    }

    fun reload(view: WebView) {
        // errorFlag is cleared only on API 26 and above, and only for a BaseWebViewClient, before
        // the stored URL is reloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (view.webViewClient as? BaseWebViewClient)?.errorFlag = 0
        }
        url.value?.value?.also { pageUrl -> view.loadUrl(pageUrl) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun WebView.setupWebView(script: String?, listener: PageEventListener?, isProx: Boolean) {

        settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webViewClient = when (isProx) {
            true -> FilteredWebViewClient(listener)
            else -> PlainWebViewClient(listener)
        }

        setDownloadListener(DownloadHandler())

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    this@BrowserViewModel.progress.postValue(Outcome.Success(100))
                    // The script runs each time progress reports 100; a script lacking the marker
                    // gets a decoded prefix before it is evaluated.
                    if (!script.isNullOrEmpty()) {
                        // Prefix the script unless it already starts with the expected marker.
                        evaluateJavascript(
                            if (!script.startsWith(StringDecoder.decode(byteArrayOf(), 195))) {
                                TextDecoder.decode(byteArrayOf(), 68) + script
                            } else {
                                script
                            },
                            JsResultCallback(this@BrowserViewModel),
                        )
                    }
                } else this@BrowserViewModel.progress.postValue(Outcome.Loading(newProgress))
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                wView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                fileCallback = filePathCallback
                val safeContext: Context = wView!!.context!!
                val activity: Activity = findAppCompatActivity(safeContext)!!
                activity.also { hostActivity ->
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 214))
                    intent.addCategory(TextDecoder.decode(byteArrayOf(), 32))
                    intent.type = TextDecoder.decode(byteArrayOf(), 188)

                    try {
                        // The result reaches the host activity with fileChooserRequestCode;
                        // returning true tells WebView the callback will be answered.
                        hostActivity.startActivityForResult(
                            Intent.createChooser(intent, TextDecoder.decode(byteArrayOf(), 240)),
                            fileChooserRequestCode,
                        )
                    } catch (e: Exception) {
                        // On launch failure only a toast is shown; fileCallback stays set and true
                        // is still returned.
                        Toast.makeText(
                            AppContextHolder.component.context,
                            StringDecoder.decode(byteArrayOf(), 151),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                return true
            }
        }
    }
}
