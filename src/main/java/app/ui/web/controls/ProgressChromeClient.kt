package app.ui.web.controls

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val host: WebViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.fontLevelLiveData.value = newProgress
    }
}
