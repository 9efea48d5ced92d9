package app.settings

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.analytics.sink.ReportProxy
import app.codec.StringCipher
import app.mmkv.MmkvStore
import com.xc.tqh.StringDecoder

class PrimaryToggleListener(private val switchPreference: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (switchPreference?.isChecked) {
            true -> {
                MmkvStore.getInstance().lastSyncTime = System.currentTimeMillis()

                ReportProxy.getInstance().send(
    StringDecoder.decode(
        byteArrayOf(),
        216
    )
)
            }

            else -> {
                MmkvStore.getInstance().lastSyncTime = 0

                ReportProxy.getInstance().send(
StringCipher.decode(
        byteArrayOf(),
        154
    )
)
            }
        }

        return false
    }
}
