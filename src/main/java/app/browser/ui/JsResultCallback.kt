/*
 * When a value arrives, logs a decoded prefix plus the view model's current URL; the value itself
 * is ignored.
 */
package app.browser.ui

import android.webkit.ValueCallback
import app.log.Log2
import app.util.text.codec.internal.StringCodec

class JsResultCallback(private val webViewModel: BrowserViewModel) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val msg = StringCodec.decode(byteArrayOf(), 170) + webViewModel.url
        Log2.logInfo(msg)
    }
}
