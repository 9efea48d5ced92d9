package app.event.dispatch

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.json.parse.JsonUtils
import app.main.base.ad.logging.logError
import app.main.base.ad.logging.logInfo
import app.nav.tabs.PageManager
import app.logging.LogUtil as AppLogger2
import app.core.util.AppHolder
import app.sdk.video.feed.setup.config.AppConfig
import app.sdk.video.feed.setup.plugin.SdkPlugin
import app.sdk.video.feed.setup.request.RequestHelper
import app.util.strings.builder.BuilderStrings
import app.util.text.codec.cipher.TextDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Initializes the DP SDK, either with a plugin configuration built from the route
 * or, when that is not available, with a config name found in the app's assets.
 */
object SdkInitializer {
    val initState = MutableLiveData<Boolean>()
    val retryCount = AtomicInteger(0)

    /** Hands [config] to the SDK's internal init method through reflection. */
    fun invokeInitMethod(config: SdkPlugin) {
        val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 102))
        val method = clazz.getDeclaredMethod(TextDecoder.decode(byteArrayOf(), 58), SdkPlugin::class.java).apply {
            isAccessible = true
        }
        method.invoke(clazz, config)
    }

    /**
     * Initializes the SDK using the given context and route.
     * - Does nothing once the retry count has reached its limit.
     * - Uses the plugin configuration requested for a non-empty route when there is one.
     * - Otherwise initializes with a matching asset name, or an empty one.
     *
     * @param ctx Context passed to the SDK
     * @param route Route string used to build the plugin configuration (may be null or empty)
     */
    fun initSdk(ctx: Context, route: String?) {
        AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 2) + route)

        // Give up once the retry limit has been reached
        if (retryCount.get() >= 3) {
            AppLogger2.logError(
                TextDecoder.decode(byteArrayOf(), 40),
                BuilderStrings.appendAndBuild(
                    byteArrayOf(), 138,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 32)).append(retryCount.get())
                )
            )

            return
        }

        val initConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener)
            .build()

        var initSuccess = false
        try {
            val domain = if (!route.isNullOrEmpty()) {
                RequestHelper.request(JsonUtils.parse(route))
            } else {
                AppLogger2.logInfo(TextDecoder.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 43))
                null
            }

            if (domain == null) {
                AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 66))
                initSuccess = false
            } else {
                invokeInitMethod(domain)
                initSuccess = true
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            initSuccess = false
        }

        if (initSuccess) {
            DPSdk.init(ctx, StringDecoder.decode(byteArrayOf(), 100), initConfig)
        } else {
            val path = findAssetName(
                StringDecoder.decode(byteArrayOf(), 65),
                TextDecoder.decode(byteArrayOf(), 240),
                StringDecoder.decode(byteArrayOf(), 34),
                TextDecoder.decode(byteArrayOf(), 63),
                StringDecoder.decode(byteArrayOf(), 1)
            )?.takeUnless { it.isEmpty() } ?: findAssetName(
                TextDecoder.decode(byteArrayOf(), 55),
                TextDecoder.decode(byteArrayOf(), 105),
                StringDecoder.decode(byteArrayOf(), 136),
                TextDecoder.decode(byteArrayOf(), 130),
                StringDecoder.decode(byteArrayOf(), 153),
                TextDecoder.decode(byteArrayOf(), 37),
                TextDecoder.decode(byteArrayOf(), 166)
            ) ?: ""

            AppLogger2.logInfo(StringDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 222) + path)

            DPSdk.init(ctx, path, initConfig)
        }

        val plugin: SdkPlugin = AppConfig.plugin
        val tag = StringDecoder.decode(byteArrayOf(), 196)
        val builder = StringBuilder()
        BuilderStrings.appendWithValue(byteArrayOf(), 28, builder, initSuccess)
        AppLogger2.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 157)).append(plugin.appId).toString())
    }

    /** Returns the asset whose name equals the joined [parts], or null if there is none. */
    fun findAssetName(vararg parts: String): String? {
        val targetName = parts.joinToString(separator = "") { it }
        try {
            val names = AppHolder.getContext().assets.list("") ?: return null
            for (name in names) {
                if (name == targetName) return name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun composeTag(action: String?): String? {
        val page = PageManager.getInstance().getCurrentValue()
        val title = page?.title
        return if (!title.isNullOrEmpty() && !action.isNullOrEmpty()) {
            title + StringDecoder.decode(byteArrayOf(), 37) + action
        } else {
            title
        }
    }
}
