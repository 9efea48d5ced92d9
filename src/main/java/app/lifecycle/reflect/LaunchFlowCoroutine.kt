package app.lifecycle.reflect

import android.content.Intent
import androidx.fragment.app.Fragment
import app.analytics.sink.ReportProxy
import app.base.ActivityLifecycleTracker
import app.binding.fragment.FragmentBridge
import app.binding4.Popups
import app.common.ValueUtils
import app.common.codec.strings.StringCodec
import app.crypto2.ConfigReader2 as ConfigStore
import app.databinding5.RouteStore
import app.debug.flags.DebugFlags
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.module.nav.NavigationProvider
import app.packageinfo.NetworkUtils
import app.request.RequestIdGenerator
import app.screen.ModuleRegistry
import app.screen.ScreenIntentPublisher
import app.startup.proxy.AdViewModel as PlatformFacade
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import com.xc.tqh.StringDecoder
import java.util.regex.Pattern

/**
 * 按路由解析条目与页面模块，设置标题并创建 Fragment，注册页面状态后
 * 关闭当前所有 Activity，再启动承载新页面的宿主 Activity。
 */
suspend fun launchFlow(source: String, route: String, arg: Any?) {
    val item = PluginHost.resolveItemList(route, arg) ?: return
    val base = item.base()
    val moduleRegistry = ModuleRegistry

    when (route) {
        StringDecoder.decode(byteArrayOf(), 101) -> {
            val decode1 = StringDecoder.decode(byteArrayOf(), 252)
            base.setTitle(decode1)
        }
        StringDecoder.decode(byteArrayOf(), 244) -> {
            val decode53 = StringDecoder.decode(byteArrayOf(), 53)
            base.setTitle(decode53)
        }
        StringCodec.decode(byteArrayOf(), 50) -> {}
        StringDecoder.decode(byteArrayOf(), 98) -> {
            val title = if (base.kind() != StringDecoder.decode(byteArrayOf(), 85) &&
                    NetworkUtils.isNetworkConnected(AppContextHolder.getComponent().getApplication())
                ) {
                    if (base.kind() == StringCodec.decode(byteArrayOf(), 242)) {
                        StringCodec.decode(byteArrayOf(), 113)
                    } else {
                        StringDecoder.decode(byteArrayOf(), 161)
                    }
                } else {
                    StringCodec.decode(byteArrayOf(), 51)
                }
            base.setTitle(title)
        }
        StringCodec.decode(byteArrayOf(), 214) -> {}
        StringCodec.decode(byteArrayOf(), 231) -> {}
        StringCodec.decode(byteArrayOf(), 231) -> {}
    }

    val bridge = moduleRegistry.getModuleEntry(base, route)
        ?: throw java.lang.Exception(StringCodec.decode(byteArrayOf(), 182))

    val fragment: Fragment? = when (route) {
        StringDecoder.decode(byteArrayOf(), 232) -> {
            val preloadView =
                (ConfigStore.loadSnapshot()?.config?.tabKey == StringDecoder.decode(byteArrayOf(), 55))
            bridge.createFragment(RequestData(base, route, source, preloadView = preloadView))
        }
        StringDecoder.decode(byteArrayOf(), 19) -> {
            val preloadView =
                (ConfigStore.loadSnapshot()?.config?.listKey == StringCodec.decode(byteArrayOf(), 215))
            bridge.createFragment(RequestData(base, route, source, preloadView = preloadView))
        }
        StringDecoder.decode(byteArrayOf(), 203) -> {
            bridge.createFragment(RequestData(base, route, source))
        }
        StringDecoder.decode(byteArrayOf(), 226) -> {
            val title = if (arg == 1) StringDecoder.decode(byteArrayOf(), 196)
                else StringDecoder.decode(byteArrayOf(), 22)
            base.setTitle(title)
            val preloadView =
                (ConfigStore.loadSnapshot()?.config?.itemKey == StringCodec.decode(byteArrayOf(), 29))
            bridge.createFragment(RequestData(base, route, source, preloadView = preloadView))
        }
        StringDecoder.decode(byteArrayOf(), 7) -> {
            val title = if (arg == 1) StringCodec.decode(byteArrayOf(), 51)
                else StringCodec.decode(byteArrayOf(), 206)
            base.setTitle(title)
            val previewValue =
                (ConfigStore.loadSnapshot()?.config?.tabKey == StringCodec.decode(byteArrayOf(), 241))
            bridge.createFragment(
                RequestData(
                    baseBean = base,
                    vid = route,
                    showLoading = source,
                    previewValue = arg,
                    preloadView = previewValue,
                )
            )
        }
        StringDecoder.decode(byteArrayOf(), 224) -> {
            val preloadView =
                (ConfigStore.loadSnapshot()?.config?.previewKey == StringDecoder.decode(byteArrayOf(), 200))
            bridge.createFragment(RequestData(base, route, source, preloadView = preloadView))
        }
        StringCodec.decode(byteArrayOf(), 18) -> {
            val preloadView =
                (ConfigStore.loadSnapshot()?.config?.endpoint == StringCodec.decode(byteArrayOf(), 175))
            bridge.createFragment(RequestData(base, route, source, preloadView = preloadView))
        }
        else -> null
    }
    val createdFragment = fragment
        ?: throw java.lang.Exception(StringDecoder.decode(byteArrayOf(), 117))

    val logger =
        Popups.ProcessLookup.getMainProcess()
    val tag = StringCodec.decode(byteArrayOf(), 125) +
        item.kind() +
        StringDecoder.decode(byteArrayOf(), 195) +
        item
    logger.getBackend().logInfo(route, tag, null as Throwable?)

    val viewState = ViewState(route, source, bridge, base, createdFragment)
    bridge.attach(viewState)

    // 关闭当前所有已追踪的 Activity，调试开关打开时稍作等待再启动新页面。
    val set = ActivityLifecycleTracker.tracker().getActivityNames().keys
    Logger.getOrCreateLogger(StringCodec.decode(byteArrayOf(), 236))
        .logInfo(StringDecoder.decode(byteArrayOf(), 247) + set.size)
    if (set.isNotEmpty()) {
        for (activity in set.toList()) {
            val peerCtx = Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 131))
            val detail = StringCodec.decode(byteArrayOf(), 132) + activity.javaClass.name
            peerCtx.logFormattedInfo("", detail)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        if (DebugFlags.Gate.isEnabled()) {
            val slotWatcher = Logger.getOrCreateLogger(StringCodec.decode(byteArrayOf(), 230))
            val appSize = StringCodec.decode(byteArrayOf(), 179)
            slotWatcher.getBackend().logInfo("", appSize, null as Throwable?)
            try {
                Thread.sleep(500L)
            } catch (e: InterruptedException) {
            }
        }
    }
    val publisher = ScreenIntentPublisher
    publisher.callback = viewState

    val application = AppContextHolder.getComponent().getApplication()
    val targetActivity = if (viewState.isVisible) {
        val router = RouteStore.instance.navigate(StringCodec.decode(byteArrayOf(), 115))
        (router as NavigationProvider?)?.getLoginActivityClass()
    } else {
        val router = RouteStore.instance.navigate(StringCodec.decode(byteArrayOf(), 6))
        (router as NavigationProvider?)?.getSplashActivityClass()
    }
    if (route == StringCodec.decode(byteArrayOf(), 197)) {
        val eventName = StringCodec.decode(byteArrayOf(), 235)
        ReportProxy.getInstance().send(eventName)
    } else {
        ValueUtils.StringBuilderHelper.TextAppender.buildText(
            byteArrayOf(), 61,
            StringCodec.decode(byteArrayOf(), 60), route
        )
    }
    val intent = Intent(application, targetActivity)
        .apply {
            if (route == StringCodec.decode(byteArrayOf(), 17)) {
                var major = 0
                val settings = DebugFlags.Gate.isEnabled()
                val gate = if (settings) DebugFlags.Gate.settings() else null
                if (gate?.versionString != null) {
                    val pattern = Pattern.compile("")
                    val matcher = pattern.matcher(gate.versionString)
                    if (matcher.find() && matcher.groupCount() >= 2) {
                        val majorStr = matcher.group(1)
                        major = try {
                            majorStr?.toInt() ?: 0
                        } catch (e: NumberFormatException) {
                            0
                        }
                    }
                }
                if (major >= 11) {
                    this.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                }
                this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                this.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                RequestIdGenerator.assignRequestId(this)
                PlatformFacade.handleIntent(application, this)
            } else {
                RequestIdGenerator.assignRequestId(this)
                PlatformFacade.launchPlugin(application, this)
            }
        }

    publisher.postIntentWithFlag(intent, false)
    val callerProcess = Popups.ProcessLookup.getProcess(route)
    callerProcess.setTag(route + StringCodec.decode(byteArrayOf(), 96))
}
