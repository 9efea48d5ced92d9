package app.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.analytics.sink.ReportProxy
import app.codec.StringCipher
import app.mmkv.MmkvStore
import com.xc.tqh.StringDecoder

class SecondaryToggleListener(private val switchPreference: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (switchPreference?.isChecked) {
            true -> {
                MmkvStore.getInstance().firstRun = System.currentTimeMillis()

                ReportProxy.getInstance().send(
    StringDecoder.decode(
        byteArrayOf(),
        68
    )
)
            }

            else -> {
                MmkvStore.getInstance().firstRun = 0

                ReportProxy.getInstance().send(
StringCipher.decode(
        byteArrayOf(),
        98
    )
)
            }
        }

        return false
    }
}
