package app.fragment.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.cache2.CacheDirManager
import app.cache2.StartupGuard
import app.crypto2.ConfigReader2
import app.fragment.provider.FragmentProvider
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import app.text.StringCipher
import ads.config.ConstantRegistry
import ads.config.InfoSummary
import ads.config.ConfigStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

/**
 * 按路由配置的 sdkType 分发，加载对应的 Fragment；
 * 路由配置不可用时按 tab 配置兜底。
 */
class FragmentLoader(
    val request: ConfigStore.TabItem?,
    val owner: LifecycleOwner,
    val cacheEnabled: Boolean,
    val debugMode: Boolean,
    val autoRetry: Boolean = false,
    val skipCheck: Boolean = false
) {

    // 读路由配置并按 sdkType 分发，无法分发时返回错误流。
    fun loadFragment(): Observable<Fragment> {
        // type 为空且不是指定类型时直接报错。
        if (request != null && request.type.isNullOrEmpty() && request.type != StringDecoder.decode(byteArrayOf(), 89)) {
            Logger.logInfo("${StringDecoder.decode(byteArrayOf(), 251)}${request.type}")
            // 错误信息在此处逐字节异或还原
            val bytes = byteArrayOf()
            var index = bytes.size - 1
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (bytes[0].toInt() xor 52).toByte()
            val message = String(bytes, Charsets.UTF_8)
            return Observable.error(IllegalStateException(message))
        }

        StartupGuard.prepare(AppContextHolder.component.application)

        val routeConfig = findRouteConfig()
        //  1) 路由有明确 sdkType
        if (routeConfig != null && !routeConfig.sdkType.isNullOrEmpty()) {
            return when {
                routeConfig.isFirstSdkType() -> RouteFetcher(owner, InfoSummary(routeConfig), cacheEnabled).fetch()
                routeConfig.isSecondSdkType() -> fallbackFragment(routeConfig, cacheEnabled)
                else -> fallbackFragment(routeConfig, cacheEnabled)
            }
        }
        // 2) tab 配置兜底。
        if (!request?.sdkType.isNullOrEmpty() || request?.type == StringDecoder.decode(byteArrayOf(), 189)) {
            Logger.logWarn(StringCipher.decode(byteArrayOf(), 161))
            return fallbackFragment(
                ConstantRegistry().apply {
                    this.sdkType = StringDecoder.decode(byteArrayOf(), 79)
                },
                cacheEnabled
            )
        }
        return Observable.error(IllegalStateException("${StringCipher.decode(byteArrayOf(), 138)}${routeConfig?.sdkType}]"))
    }

    // 从当前配置快照中取路由配置，没有快照时返回 null。
    fun findRouteConfig(): ConstantRegistry? {
        return ConfigReader2.loadSnapshot()?.msgCfg
    }

    // 兜底分支：始终返回带 debugMode 信息的错误流。
    fun fallbackFragment(config: ConstantRegistry, useDebugCache: Boolean): Observable<Fragment> {
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 100) + debugMode))
    }

    // 通过路由取到 FragmentProvider，按配置打开页面并返回 Fragment 流。
    class RouteFetcher(
        val owner: LifecycleOwner,
        val target: InfoSummary,
        val cacheEnabled: Boolean
    ) {
        fun fetch(): Observable<Fragment> {
            Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 34))
                .logFormattedInfo("", StringDecoder.decode(byteArrayOf(), 250) + target)
            val provider = AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 92)).navigation() as? FragmentProvider
                ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 96)))

            provider.openPage(
                AppContextHolder.component.application,
                target.source.routeName ?: "",
                target.source.title ?: "",
                target.source.tag ?: "",
                CacheDirManager.hasMarker()
            )
            val info = provider.createFragmentInfo(
                target.source.subtitle ?: "",
                target.source.extra ?: "",
                target.source.sourceId ?: "",
                target.source.icon ?: "",
                target.source.category ?: "",
                target.source.extraJson ?: ""
            )

            info.bindLifecycle(owner)

            return info.observeFragments().let {
                if (cacheEnabled) {
                    it.map(FragmentMapper(provider))
                } else {
                    it
                }
            }
        }
    }
}
