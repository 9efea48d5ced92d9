package app.settings

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.ads.splash.RouteNavigator
import app.analytics.sink.ReportProxy
import app.codec.StringCipher
import app.mmkv.MmkvStore
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import java.util.concurrent.TimeUnit

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.title = StringDecoder.decode(byteArrayOf(), 3)
        ReportProxy.getInstance().send(
    StringDecoder.decode(
        byteArrayOf(),
        167
    )
)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.zaq)

        // A switch is on while its stored timestamp lies within the last 24 hours.
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 185))?.apply {
            this.isChecked = MmkvStore.getInstance().kv.getLong(StringDecoder.decode(byteArrayOf(), 170), 0L).let {
                Math.abs(System.currentTimeMillis() - it) <= TimeUnit.HOURS.toMillis(24)
            }

            this.setOnPreferenceClickListener(PrimaryToggleListener(this))
        }

        findPreference<CheckBoxPreference>(StringDecoder.decode(byteArrayOf(), 58))?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }

        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 231))?.apply {
            this.isChecked = MmkvStore.getInstance().kv.getLong(StringDecoder.decode(byteArrayOf(), 146), 0L).let {
                Math.abs(System.currentTimeMillis() - it) <= TimeUnit.HOURS.toMillis(24)
            }

            this.setOnPreferenceClickListener(SecondaryToggleListener(this))
        }

        findPreference<CheckBoxPreference>(StringCipher.decode(byteArrayOf(), 40))?.apply {
            onPreferenceClickListener = this@SettingsFragment
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        when(preference.key) {
            StringDecoder.decode(byteArrayOf(), 249) -> {
                context?.apply {
                    RouteNavigator.navigateWithParam(this, StringDecoder.decode(byteArrayOf(), 67), StringCipher.decode(byteArrayOf(), 128))
                }
            }

            StringCipher.decode(byteArrayOf(), 47) -> {
                context?.apply {
                    RouteNavigator.navigateWithParam(this, StringCipher.decode(byteArrayOf(), 71), StringCipher.decode(byteArrayOf(), 129))
                }
            }
        }

        return false
    }

    companion object {
        @JvmField
        val defaultFlag = 0

        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }
}
