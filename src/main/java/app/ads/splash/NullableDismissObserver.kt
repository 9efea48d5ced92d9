/*
 * LiveData observer that asks the ConfigStore to dismiss with result false on each non-null change
 * and ignores null values.
 */
package app.ads.splash

import androidx.lifecycle.Observer
import app.telemetry.signing.model.ApiResponse
import com.xc.tqh.StringDecoder

class NullableDismissObserver(private val controller: ConfigStore) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as ApiResponse<*>?
        if (resource != null) {
            controller.dismiss(StringDecoder.decode(byteArrayOf(), 212), false)
        }
    }
}
