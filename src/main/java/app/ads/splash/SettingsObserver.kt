package app.ads.splash

import androidx.lifecycle.Observer
import app.ads.core.base.SettingsState
import com.xc.tqh.StringDecoder

/**
 * Stores false under a decoded key in [store] whenever a non-null settings state arrives.
 */
class SettingsObserver(
    private val store: ConfigStore
) : Observer<SettingsState?> {
    override fun onChanged(v: SettingsState?) {
        if (v != null) {
            store.putBoolean(
                StringDecoder.decode(byteArrayOf(), 132),
                false
            )
        }
    }
}
