/*
 * Saves the switch's checked state to the key-value store under a decoded key, then sends one of
 * two decoded report events depending on that state.
 */
package app.settings.main

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.TextDecoder
import app.mmkv.MmkvStore
import com.xc.tqh.StringDecoder

class SwitchLogListener(val switchPreference: SwitchPreferenceCompat) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // The switch has already toggled when this listener runs, so this is the new state.
        val checked = switchPreference.isChecked
        MmkvStore.getInstance().kv.encode(
            TextDecoder.decode(byteArrayOf(), 241),
            checked
        )
        if (checked) {
            ReportProxy.getInstance().send(
                TextDecoder.decode(byteArrayOf(), 137)
            )
        } else {
            ReportProxy.getInstance().send(
                StringDecoder.decode(byteArrayOf(), 233)
            )
        }
        // Returning false leaves the click unhandled, so default preference handling still runs.
        return false
    }
}
