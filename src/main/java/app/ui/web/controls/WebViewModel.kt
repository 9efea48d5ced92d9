/*
 * Holds LiveData for the title, loading state, font level and visibility, plus an optional url;
 * loadUrl passes the given url straight to the given WebView.
 */
package app.ui.web.controls

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.viewmodel.base.TaskViewModel
import com.xc.tqh.StringDecoder

class WebViewModel : TaskViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val fontLevelLiveData = MutableLiveData<Int>()
    val visibilityLiveData = MutableLiveData<Boolean>()

    /**
     * Nullable; LoadClickListener uses the activity's url when this is null.
     */
    var url: kotlin.String? = null

    fun loadUrl(webView: WebView, url: kotlin.String) {
        webView.loadUrl(url)
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }
}
