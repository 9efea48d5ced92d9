/*
 * Builds a debug screen listing ten text rows, each computing its value on demand from shared
 * application state such as session timing, session delay rules, launch count and initializer
 * data. loadItems adds the rows in a fixed order. For each row, BaseItem.loadText loads a config
 * snapshot and passes it to that row's computeValue. createBinding must run before
 * getRecyclerView, because it is the only place the lateinit binding is assigned. The binding's
 * switch mirrors FeatureFlags and hands changes to a shared SwitchChangeListener.
 */
package app.ui.debug.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.config.AdConfig
import app.monitor.trial.FeatureFlags
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.getIntResource
import app.core.timing.TimeTracker
import app.crypto2.ConfigReader2 as ConfigStore
import app.crypto2.RemoteConfig
import app.databinding7.FragmentInfoBinding
import app.info.ui.ListPickerFragment
import app.lifecycle.util.AppContextHolder
import app.session.state.SessionManager
import app.ui.config.AppState
import app.util.text.ByteStrings
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Renders the runtime debug information available in the application.
 */
class InfoListFragment : ListPickerFragment() {

    companion object {
        /**
         * SessionItem compares an integer resource with this value, so 0 selects its first inner
         * branch.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * getRecyclerView reads this before createBinding has assigned it, so calling it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInfoBinding

    /**
     * Rows appear in the order they are added here; the initial capacity of 2 is only a hint and
     * the list grows to hold all ten.
     */
    override suspend fun loadItems(): ArrayList<Item> {
        val items = ArrayList<Item>(2)
        addItem(items, UptimeItem())
        addItem(items, StatusItem())
        addItem(items, SessionItem())
        addItem(items, BooleanItem())
        addItem(items, LoginItem())
        addItem(items, FlagItem())
        addItem(items, BuilderItem())
        addItem(items, DateItem())
        addItem(items, JsonItem())
        addItem(items, AccountItem())
        return items
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        // The feature view is hidden whatever the switch state is.
        binding.featureView.visibility = View.GONE
        // The checked state is set before the listener is attached, so this initial value does not
        // fire the listener.
        binding.switchFeature.setChecked(FeatureFlags.isFeatureEnabled())
        binding.switchFeature.setOnCheckedChangeListener(SwitchChangeListener.getInstance())
        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    class UptimeItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 210)) {
        override suspend fun computeValue(
            config: RemoteConfig,
            value: AdConfig?
        ): CharSequence {
            // sessionElapsed is in milliseconds and is converted to seconds before comparing; for
            // example, 125000 ms becomes 125 s, which is at least a lastUpdateTime of 120 and
            // picks the first text.
            return if (
                TimeUnit.MILLISECONDS.toSeconds(
                    TimeTracker.getInstance().sessionElapsed
                ) >= AppState.lastUpdateTime
            ) {
                ByteStrings.decode(byteArrayOf(), 26)
            } else {
                StringDecoder.decode(byteArrayOf(), 68)
            }
        }
    }

    class StatusItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 90)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            return StringDecoder.decode(byteArrayOf(), 86)
        }
    }

    class SessionItem : BaseTextItem(ByteStrings.decode(byteArrayOf(), 162)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            // A null delayRules and a null enable both lead to the resource check; any non-null
            // enable picks the last text.
            return if (SessionManager.getInstance().delayRules?.enable == null) {
                if (AppContextHolder.instance.context
                        .getIntResource(
                            ByteStrings.decode(
                                byteArrayOf(), 241
                            )
                        ) == DEFAULT_MODE
                ) {
                    StringDecoder.decode(byteArrayOf(), 64)
                } else {
                    ByteStrings.decode(byteArrayOf(), 229)
                }
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    226
                )
            }
        }
    }

    class LoginItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 56)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            // A null delayRules gives null, which never equals the decoded string, so the else
            // text is used; the suffix is appended in both cases.
            return (if (SessionManager.getInstance().delayRules?.enable == StringDecoder.decode(
                    byteArrayOf(), 189
                )
            ) {
                ByteStrings.decode(byteArrayOf(), 119)
            } else {
                StringDecoder.decode(byteArrayOf(), 115)
            }) + ByteStrings.decode(byteArrayOf(), 61)
        }
    }

    class FlagItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 246)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            return AppState.launchCount.toString()
        }
    }

    class BuilderItem : BaseTextItem(ByteStrings.decode(byteArrayOf(), 159)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            return buildString {
                // A lastUpdateTime of 300 renders as "300s", matching its use as seconds
                // elsewhere.
                append(AppState.lastUpdateTime)
                append('s')
            }
        }
    }

    class DateItem : BaseTextItem(StringDecoder.decode(byteArrayOf(), 109)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            // Seconds are scaled to milliseconds before subtracting elapsed time; for example, 300
            // s with 120000 ms elapsed leaves 180000 ms.
            val expireTimeMillis =
                AppState.lastUpdateTime * 1000 - TimeTracker.getInstance().sessionElapsed

            // Zero or less means the elapsed session time has reached or passed lastUpdateTime.
            return if (expireTimeMillis <= 0) {
                StringDecoder.decode(byteArrayOf(), 204)
            } else {
                // Only positive values reach this branch, so the result is the current time plus
                // the remaining milliseconds, shown in the decoded pattern.
                SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 163))
                    .format(System.currentTimeMillis() + abs(expireTimeMillis))
            }
        }
    }

    class BooleanItem :
        BaseTextItem(ByteStrings.decode(byteArrayOf(), 107)) {
        override suspend fun computeValue(
            config: RemoteConfig,
            value: AdConfig?
        ): CharSequence {
            // A null initializer, or a flag that is null or false, both render as "false".
            return "${AppState.initializer?.isWhiteUser == true}"
        }
    }

    class JsonItem : BaseTextItem(ByteStrings.decode(byteArrayOf(), 4)) {
        override suspend fun computeValue(config: RemoteConfig, value: AdConfig?): CharSequence {
            return try {
                // If the initializer or its list is null, the empty string is serialized, giving a
                // quoted empty JSON string; if serialization throws, null.toString() yields
                // "null".
                Gson().toJson(AppState.initializer?.dangerList ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }.toString()
        }
    }

    class AccountItem :
        BaseTextItem(StringDecoder.decode(byteArrayOf(), 179)) {
        override suspend fun computeValue(
            config: RemoteConfig,
            value: AdConfig?
        ): CharSequence {
            return try {
                // Same fallbacks as JsonItem: a missing list serializes an empty string, and an
                // exception produces the text "null".
                Gson().toJson(SessionManager.getInstance().delayRules?.ruleOutList ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }.toString()
        }
    }

    abstract class BaseItem<F>(
        label: CharSequence
    ) : AsyncItem(label) {

        /**
         * A fresh snapshot is loaded on every text load, and computeValue always receives null as
         * its second argument from this path.
         */
        override suspend fun loadText(): CharSequence {
            val config = ConfigStore.loadSnapshot()
            return computeValue(config, null)
        }

        abstract suspend fun computeValue(
            config: RemoteConfig,
            value: F?
        ): CharSequence
    }

    /**
     * Fixes the value type to AdConfig, so the rows above only need to supply a label and
     * computeValue.
     */
    abstract class BaseTextItem(
        label: CharSequence
    ) : BaseItem<AdConfig>(label)
}
