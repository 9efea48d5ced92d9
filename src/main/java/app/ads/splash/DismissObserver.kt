/*
 * LiveData observer that dismisses the session with result false on every change, whatever the
 * value, null included.
 */
package app.ads.splash

import androidx.lifecycle.Observer
import app.common.text.core.codec.StringCodec
import app.telemetry.signing.model.ApiResponse

class DismissObserver(private val session: DialogSession) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as ApiResponse<*>?
        session.dismiss(StringCodec.decode(byteArrayOf(), 104), false)
    }
}
