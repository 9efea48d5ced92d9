package app.info.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.cache.SharedCache
import app.common.keys.KeyStrings
import app.log.Log2.logWarn
import app.packageinfo.ManifestMetaData
import app.common.text.TextDecoder
import app.cache2.AppManager
import app.info.config.ConfigStore
import app.info.config.model.BuildInfo
import app.databinding7.GeneratedBindingBase
import app.info.network.source.NetworkInfoSource
import app.info.release.ReleaseInfo
import app.info.settings.SettingsState
import app.lifecycle.await.findAppCompatActivity
import app.startup.proxy.AdViewModel as PlatformFacade
import app.router.SettingsRouter
import app.session.store.SessionConfig
import app.log.Log2 as Logger
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch

class InfoFragment : ListPickerFragment() {

    private lateinit var _binding: GeneratedBindingBase

    private val _viewModel by lazy {
        ViewModelProvider(this)[InfoViewModel::class.java]
    }

    override fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        _binding = GeneratedBindingBase.inflate(inflater, container, false)
        return _binding
    }

    override fun getRecyclerView() = _binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding.viewModel = _viewModel
        lifecycleScope.launch {
            _viewModel.updateFlags()
            _viewModel.errorLiveData
                    .observe(this@InfoFragment, CheckedStateObserver(this@InfoFragment))
        }
    }

    internal class PackageItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 192)) {
        override suspend fun loadText(): CharSequence {
            val channel = ManifestMetaData.readMetaData(getContext2(), StringDecoder.decode(byteArrayOf(), 108), "")
            return AppManager.channel + StringDecoder.decode(byteArrayOf(), 252) + channel + ")"
        }
    }

    internal class VersionItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 31)) {
        override suspend fun loadText(): CharSequence {
            val context = getContext2()
            return try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                pi.versionName + StringDecoder.decode(byteArrayOf(), 237) + pi.versionCode + ')'
            } catch (ignored: Exception) {
                StringDecoder.decode(byteArrayOf(), 159)
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            val activity = context?.findAppCompatActivity() ?: return
            val dialog = SystemInfoFragment()
            dialog.arguments = Bundle()
            dialog.showDialog(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 135))
                    .subscribeBy { }
        }
    }

    internal class ModelItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 57)) {
        override suspend fun loadText(): CharSequence {
            return StringDecoder.decode(byteArrayOf(), 154) + AppManager.config.model + StringDecoder.decode(byteArrayOf(), 191) + AppManager.config.brand
        }
    }

    internal class BuildItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 127)) {
        override suspend fun loadText(): CharSequence {
            return AppManager.buildId
        }
    }

    internal class ProductItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 138)) {
        override suspend fun loadText(): CharSequence {
            return TextDecoder.decode(byteArrayOf(), 235) + AppManager.productName
        }
    }

    internal class HardwareItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 65)) {
        override suspend fun loadText(): CharSequence {
            return AppManager.imei + StringDecoder.decode(byteArrayOf(), 249) + AppManager.config.sdkVersion + ")"
        }
    }

    internal class OaidItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 101)) {
        override suspend fun loadText(): CharSequence {
            return AppManager.oaid
        }
    }

    internal class DeviceIdItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 176)) {
        override suspend fun loadText(): CharSequence {
            return AppManager.deviceId
        }
    }

    internal class NetworkItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 40)) {
        override suspend fun loadText(): CharSequence {
            val result = SessionConfig.getInstance().currentResult
            return when {
                result == null -> TextDecoder.decode(byteArrayOf(), 52)
                result.resultLiveData.isEmpty() -> TextDecoder.decode(byteArrayOf(), 195)
                else -> StringDecoder.decode(byteArrayOf(), 218) + result.resultLiveData.size + "]"
            }
        }
    }

    internal class StatusItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 173)) {
        override suspend fun loadText(): CharSequence {
            val remoteConfig = ConfigStore.loadSnapshot()
            val tagNames = remoteConfig?.configB?.tags?.joinToString { it.name }
            val blockedInfo = remoteConfig?.configB?.let { config ->
                val blockedTags = config.blockedTags?.joinToString { it.value }
                val store = SharedCache.instance.store
                // the key bytes are XOR-chained from the end towards the start
                val keyBytes = byteArrayOf()
                var i = 12
                while (true) {
                    val prev = i - 1
                    keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[prev].toInt()).toByte()
                    if (1 > prev) {
                        break
                    }
                    i = prev
                }
                keyBytes[0] = (0xB9 xor keyBytes[0].toInt()).toByte()
                val count = store.getInt(String(keyBytes, Charsets.UTF_8)).blockingGet()
                val interval = config.minInterval
                TextDecoder.decode(byteArrayOf(), 1) + config.mode + StringDecoder.decode(byteArrayOf(), 55) + blockedTags + TextDecoder.decode(byteArrayOf(), 46) + count + '(' + interval + TextDecoder.decode(byteArrayOf(), 221)
            }
            val slotTypes = remoteConfig?.slotConfig?.let { slots ->
                StringDecoder.decode(byteArrayOf(), 236) + slots.firstSlot?.type + TextDecoder.decode(byteArrayOf(), 107) + slots.secondSlot?.type + StringDecoder.decode(byteArrayOf(), 164) + slots.thirdSlot?.type + StringDecoder.decode(byteArrayOf(), 86) + slots.fourthSlot?.type
            }
            val title = remoteConfig?.configC?.let { TextDecoder.decode(byteArrayOf(), 7) + it.title }
            val itemCount = remoteConfig?.configA?.items?.size ?: 0
            val itemText = TextDecoder.decode(byteArrayOf(), 30) + itemCount
            val sessionText = formatElapsed(remoteConfig?.configB?.sessionKey ?: -1L, StringDecoder.decode(byteArrayOf(), 99))
            val displayText = formatElapsed(remoteConfig?.configB?.displayCount ?: -1L, TextDecoder.decode(byteArrayOf(), 88))
            val clickText = formatElapsed(remoteConfig?.configB?.clickTime ?: -1L, TextDecoder.decode(byteArrayOf(), 253))
            val retryLimit = remoteConfig?.configB?.retryCount ?: 50
            val cache = SharedCache.instance
            val retryUsed = cache.store.getInt(KeyStrings.countKey()).blockingGet()
            val retryText = TextDecoder.decode(byteArrayOf(), 236) + retryUsed + "(" + retryLimit + ")"
            val requestLimit = remoteConfig?.configB?.requestLimit ?: 50
            val requestKeyBytes = byteArrayOf()
            KeyStrings.decode(requestKeyBytes, 163)
            val requestUsed = cache.store.getInt(String(requestKeyBytes, Charsets.UTF_8)).blockingGet()
            val region = remoteConfig?.configB?.region
            val iconUrl = remoteConfig?.configB?.iconUrl
            val imageUrl = remoteConfig?.configB?.imageUrl
            val sessionId = remoteConfig?.configB?.sessionId
            val extraTags = remoteConfig?.configB?.extraTags?.joinToString { it.name }
            val detailText = StringDecoder.decode(byteArrayOf(), 73) + region + StringDecoder.decode(byteArrayOf(), 234) + extraTags + TextDecoder.decode(byteArrayOf(), 143) + requestUsed + "(" + requestLimit + TextDecoder.decode(byteArrayOf(), 212) + iconUrl + StringDecoder.decode(byteArrayOf(), 205) + sessionId + StringDecoder.decode(byteArrayOf(), 2) + imageUrl
            return when {
                remoteConfig == null -> TextDecoder.decode(byteArrayOf(), 112)
                !remoteConfig.isReady() -> TextDecoder.decode(byteArrayOf(), 43)
                else -> buildString {
                    append(TextDecoder.decode(byteArrayOf(), 170))
                            .append(sessionText)
                            .append(TextDecoder.decode(byteArrayOf(), 187))
                            .append(displayText)
                            .append(TextDecoder.decode(byteArrayOf(), 132))
                            .append(clickText)
                            .append(StringDecoder.decode(byteArrayOf(), 163))
                            .append(tagNames)
                            .append(TextDecoder.decode(byteArrayOf(), 77))
                            .append(blockedInfo)
                            .append(TextDecoder.decode(byteArrayOf(), 101))
                            .append(itemText)
                            .append(StringDecoder.decode(byteArrayOf(), 54))
                            .append(slotTypes)
                            .append(TextDecoder.decode(byteArrayOf(), 188))
                            .append(title)
                            .append(TextDecoder.decode(byteArrayOf(), 183))
                            .append(retryText)
                            .append(TextDecoder.decode(byteArrayOf(), 184))
                            .append(detailText)
                            .append(TextDecoder.decode(byteArrayOf(), 55))
                }
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            val activity = context?.findAppCompatActivity() ?: return
            val dialog = StatusDetailFragment()
            dialog.arguments = Bundle()
            dialog.showDialog(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 200))
                    .subscribeBy { }
        }

        fun formatElapsed(time: Long, label: String): String {
            return AppManager.lastSyncTime.map(ElapsedTimeMapper(time, label)).blockingGet()
        }
    }

    internal class CountItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 121)) {
        override suspend fun loadText(): CharSequence {
            val items = ConfigStore.loadSnapshot()?.cachedItems
            return if (items == null || items.isEmpty()) StringDecoder.decode(byteArrayOf(), 206)
            else StringDecoder.decode(byteArrayOf(), 99) + items.size + "]"
        }
    }

    internal class StorageItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 9)) {
        override suspend fun loadText(): CharSequence {
            val am = AppManager
            val builder = StringBuilder()
                    .append(if (am.isInForeground) TextDecoder.decode(byteArrayOf(), 103) else TextDecoder.decode(byteArrayOf(), 101))
                    .append('[')
                    .append(if (am.isAppInForeground) 1 else 0)
                    .append(StringDecoder.decode(byteArrayOf(), 120))
            val usedBytes = ConfigStore.loadSnapshot()?.configB?.usedBytes ?: -1
            return builder.append(usedBytes).append(']').toString()
        }

        override fun onItemClick(context: Context?, position: Int) {
            val activity = context?.findAppCompatActivity() ?: return
            val dialog = StorageFragment()
            dialog.arguments = Bundle()
            dialog.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 56))
                    .subscribeBy { }
        }
    }

    internal class SettingsItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 95)) {
        override suspend fun loadText(): CharSequence {
            val state = SettingsState.instance
            return buildString {
                append('[')
                        .append(SettingsState.flag.value == true)
                        .append(TextDecoder.decode(byteArrayOf(), 224))
                        .append(state.currentUser == null)
                        .append(StringDecoder.decode(byteArrayOf(), 184))
                        .append(AppManager.userToken)
                        .append(']')
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            val activity = context?.findAppCompatActivity() ?: return
            val fragment = SettingsRouter.getInstance().navigationOf(TextDecoder.decode(byteArrayOf(), 57)).navigation()
            if (fragment is ListPickerFragment) {
                fragment.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 44))
                        .subscribeBy { }
            }
        }
    }

    internal class SystemItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 220)) {
        override suspend fun loadText(): CharSequence {
            val s = if (PlatformFacade.isLoaded()) {
                TextDecoder.decode(byteArrayOf(), 107)
            } else {
                StringDecoder.decode(byteArrayOf(), 233)
            }
            val remoteConfig = ConfigStore.loadSnapshot()
            val nativeAds = remoteConfig?.configD?.nativeAds
            val buildInfo = BuildInfo()
            return buildString {
                append(s)
                        .append(StringDecoder.decode(byteArrayOf(), 165))
                        .append(nativeAds)
                        .append(StringDecoder.decode(byteArrayOf(), 58))
                        .append(buildInfo)
                        .append(TextDecoder.decode(byteArrayOf(), 213))
            }
        }
    }

    internal class SimInfoItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 190)) {
        val TAG = StringDecoder.decode(byteArrayOf(), 89)
        override suspend fun loadText(): CharSequence {
            val configA = ConfigStore.loadSnapshot()?.configA ?: return TextDecoder.decode(byteArrayOf(), 38)
            if (!configA.isEnabled()) {
                return TextDecoder.decode(byteArrayOf(), 39)
            }
            return "[" + configA.items?.map { si ->
                val label = si.name
                val temp = when (si.type) {
                    TextDecoder.decode(byteArrayOf(), 17) -> StringDecoder.decode(byteArrayOf(), 101)
                    TextDecoder.decode(byteArrayOf(), 206) -> StringDecoder.decode(byteArrayOf(), 12)
                    else -> si.type
                }
                val t = SharedCache.instance.store.getLong(SharedCache.key(TAG, si.name), 0L).blockingGet()
                label + ":" + temp + ":" + (if (t > 1000) StringDecoder.decode(byteArrayOf(), 134) else TextDecoder.decode(byteArrayOf(), 93))
            }?.joinToString { it } + "]"
        }
    }

    internal class DateItem : AsyncItem(StringDecoder.decode(byteArrayOf(), 138)) {
        override suspend fun loadText(): CharSequence {
            val rt = try {
                val pattern = TextDecoder.decode(byteArrayOf(), 188)
                SimpleDateFormat(pattern).format(Date(AppManager.lastSyncTime.blockingGet()))
            } catch (ignored: Exception) {
                ""
            }
            val cache = CacheConfig.cache
            val ready: Boolean = if (cache.current() == null) {
                val syncTime = AppManager.lastSyncTime.blockingGet()
                val now = System.currentTimeMillis()
                var days = 0
                if (syncTime >= 1000 && now > syncTime) {
                    val calendar = Calendar.getInstance()
                    val targetDay = Calendar.getInstance()
                    calendar.timeInMillis = syncTime
                    targetDay.timeInMillis = now
                    val eDay = calendar[Calendar.DAY_OF_YEAR]
                    val tDay = targetDay[Calendar.DAY_OF_YEAR]
                    days = when {
                        calendar[Calendar.YEAR] != targetDay[Calendar.YEAR] -> 365
                        eDay == tDay -> 0
                        else -> abs(tDay - eDay)
                    }
                    logWarn(TextDecoder.decode(byteArrayOf(), 218) + days)
                    if (days <= 0) {
                        days = 0
                    }
                }
                val result = days < 1
                cache.value = result
                cache.timestamp = System.currentTimeMillis()
                result
            } else {
                cache.current()!!
            }
            return buildString {
                append(ready)
                        .append(StringDecoder.decode(byteArrayOf(), 250))
                        .append(rt)
                        .append(')')
            }
        }
    }

    internal class VersionCodeItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 138)) {
        override suspend fun loadText(): CharSequence {
            val v1 = try {
                PlatformFacade.version
            } catch (e: Throwable) {
                StringDecoder.decode(byteArrayOf(), 192)
            }
            val v2 = try {
                PlatformFacade.getPackageName()
            } catch (e: Throwable) {
                StringDecoder.decode(byteArrayOf(), 47)
            }
            val remoteConfig = ConfigStore.loadSnapshot()
            val popupAds = remoteConfig?.configD?.popupAds.toString()
            return buildString {
                append(v1)
                        .append(TextDecoder.decode(byteArrayOf(), 123))
                        .append(v2)
                        .append(StringDecoder.decode(byteArrayOf(), 191))
                        .append(popupAds)
                        .append(']')
            }
        }
    }

    internal class CoroutineItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 85)) {
        override suspend fun loadText(): CharSequence {
            val result = NetworkInfoSource.load()
            return buildString {
                append('[')
                        .append(result?.description)
                        .append(']')
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            val activity = context?.findAppCompatActivity() ?: return
            val dialog = CameraBinding()
            dialog.arguments = Bundle()
            dialog.showDialog(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 219))
                    .subscribeBy { }
        }
    }

    internal class AboutItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 245)) {
        override suspend fun loadText(): CharSequence {
            return StringDecoder.decode(byteArrayOf(), 198) + ReleaseInfo.instance.versionName + "]"
        }

        override fun onItemClick(context: Context?, position: Int) = Unit
    }

    internal class NoopItem : AsyncItem(TextDecoder.decode(byteArrayOf(), 89)) {
        override suspend fun loadText(): CharSequence {
            return TextDecoder.decode(byteArrayOf(), 95)+Logger.defaultLogger.tagCache+"]"
        }

        override fun onItemClick(context: Context?, position: Int) = Unit
    }

    override suspend fun loadItems(): ArrayList<Item> {
        return ArrayList<Item>(16).also {
            it.addItem(PackageItem())
            it.addItem(ModelItem())
            it.addItem(VersionItem())
            it.addItem(BuildItem())
            it.addItem(ProductItem())
            it.addItem(DeviceIdItem())
            it.addItem(HardwareItem())
            it.addItem(OaidItem())
            it.addItem(NetworkItem())
            it.addItem(StatusItem())
            it.addItem(CountItem())
            it.addItem(StorageItem())
            it.addItem(SettingsItem())
            it.addItem(AboutItem())
            it.addItem(NoopItem())
            it.addItem(DateItem())
            it.addItem(SystemItem())
            it.addItem(SimInfoItem())
            it.addItem(VersionCodeItem())
            it.addItem(CoroutineItem())
        }
    }
}
