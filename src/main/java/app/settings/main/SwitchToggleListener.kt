/*
 * Stores the switch's checked state in the key-value store and reports one of two decoded events
 * matching that state, on each click of the preference.
 */
package app.settings.main

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.analytics.sink.ReportProxy
import app.core.util.text.codec.TextDecoder
import app.mmkv.MmkvStore

class SwitchToggleListener(val switchPreference: SwitchPreferenceCompat) :
        Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        // This is the state after the toggle, since the switch flips before its click listener is
        // called.
        val checked = switchPreference.isChecked
        MmkvStore.getInstance().kv.encode(
                TextDecoder.decode(byteArrayOf(), 125),
                checked
        )
        if (checked) {
            ReportProxy.getInstance().send(
                    TextDecoder.decode(byteArrayOf(), 190)
            )
        } else {
            ReportProxy.getInstance().send(
                    TextDecoder.decode(byteArrayOf(), 107)
            )
        }
        // Returning false lets the default click handling continue.
        return false
    }
}
