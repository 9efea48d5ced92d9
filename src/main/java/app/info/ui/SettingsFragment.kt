/*
 * Builds a list screen with three rows whose text is computed asynchronously from a remote config
 * snapshot, plus a toggle bound to a feature flag. ListPickerFragment calls createBinding, then
 * reads the list through getRecyclerView and fills it with loadItems. Each row extends BaseItem,
 * which fetches the snapshot, extracts configB and passes it to the row's processItem. When either
 * the snapshot or configB is missing, BaseItem returns fixed text instead.
 */
package app.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.timing.TimeTracker
import app.crypto2.RemoteConfig
import ads.config.AdConfig
import app.crypto2.ConfigReader2
import app.databinding7.FragmentInfoBinding
import app.monitor.trial.FeatureFlags
import app.info.module.settings.state.StateHolder
import app.text.encoding.bytes.ByteStrings
import com.xc.util.StringDecoder

class SettingsFragment : ListPickerFragment() {

    /**
     * Assigned in createBinding, so getRecyclerView throws if it is called before the binding
     * exists.
     */
    lateinit var binding: FragmentInfoBinding

    override suspend fun loadItems() = ArrayList<Item>(2).apply {
        addItem(StatusItem())
        addItem(value = NameItem())
        addItem(value = ValueItem())
    }

    override fun getRecyclerView() = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        // The checked state is set before the listener is attached, so restoring it does not fire
        // CheckChangeListener.
        binding.toggle.isChecked = FeatureFlags.isFeatureEnabled()
        binding.toggle.setOnCheckedChangeListener(CheckChangeListener)
        return binding
    }

    class StatusItem : SettingItem(StringDecoder.decode(byteArrayOf(), 42)) {
        override suspend fun processItem(
            config: RemoteConfig,
            value: AdConfig
        ) = StateHolder.currentState().toString()
    }

    class NameItem : SettingItem(StringDecoder.decode(byteArrayOf(), 210)) {
        override suspend fun processItem(
            config: RemoteConfig,
            value: AdConfig
        ) = value.subtitleText + StringDecoder.decode(byteArrayOf(), 227)
    }

    class ValueItem : SettingItem(ByteStrings.decode(byteArrayOf(), 191)) {
        override suspend fun processItem(
            config: RemoteConfig,
            value: AdConfig
        ) = "${TimeTracker.trackerClock().elapsedTime}"
    }

    abstract class SettingItem(
        title: CharSequence
    ) : BaseItem<AdConfig>(title)

    abstract class BaseItem<F>(
        title: CharSequence
    ) : AsyncItem(title) {

        override suspend fun loadText(): CharSequence {
            // A null snapshot yields fallback text without ever reaching processItem.
            return when (val config = ConfigReader2.loadSnapshot()) {
                null -> StringDecoder.decode(byteArrayOf(), 117)
                else -> {
                    // F is erased at runtime, so this cast only separates null from non-null
                    // configB. processItem runs only when both the snapshot and configB are
                    // present.
                    @Suppress("UNCHECKED_CAST")
                    when (val value = config.configB as? F) {
                        null -> StringDecoder.decode(byteArrayOf(), 204)
                        else -> processItem(config, value)
                    }
                }
            }
        }

        abstract suspend fun processItem(config: RemoteConfig, value: F): CharSequence
    }

    companion object
}
