/*
 * Takes a response carrying a remote config, builds an AuthSession from its message config, copies
 * several of its settings into the AppConfig singleton and sets the global font level. If either
 * the payload or its message config is null, it logs an error and falls back to a default
 * AuthSession, so a session is published on every call. That session is posted to AppConfig's
 * liveResult inside a Result2 with code 0, after which ConfigListener is attached to the
 * FragmentFactory singleton.
 */
package app.ads.events

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import app.nav.tabs.AppConfig
import app.ad.provider.AuthSession
import app.nav.tabs.FragmentFactory
import app.common.text.StringTable
import app.crash.report.AppLogger
import app.crypto2.RemoteConfig
import app.feed.model.Result2
import app.telemetry.signing.model.ApiResponse
import com.xc.tqh.StringDecoder

class FontScaleObserver(val owner: EventTracker) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value gives a null remote and takes the first error branch.
        val resp = value as ApiResponse<RemoteConfig?>?
        val remote = resp?.data

        // Stays null on both error branches, which the fallback below depends on.
        var restored: AuthSession? = null
        with(owner) {
            if (remote == null) {
                AppLogger.logError(StringTable.decode(byteArrayOf(), 154), StringTable.decode(byteArrayOf(), 225))
            } else {
                val cfg = remote.msgCfg
                if (cfg == null) {
                    AppLogger.logError(StringTable.decode(byteArrayOf(), 220), StringTable.decode(byteArrayOf(), 86))
                } else {
                    restored = AuthSession(cfg.sdkType)
                    restored.authCode = cfg.baiduConfig

                    // 应用扩展配置到 AppConfig
                    val appCfg = AppConfig.getInstance()
                    // These settings are written only when a message config is present; otherwise
                    // AppConfig keeps its earlier values.
                    appCfg.autoRefresh = cfg.isUseNewsAd()
                    appCfg.startPage = cfg.getNewsFirstAd()
                    appCfg.retryCount = cfg.getNewsAdInterval()

                    // 设置全局字体级别
                    val level = when (cfg.getNewsFont()) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 1
                    }
                    FontScaleManager.getInstance().setFontLevel(level)

                }
            }
        }

        // Reached with null after a logged error, so a default session is still published.
        if (restored == null) {
            restored = AuthSession(StringTable.decode(byteArrayOf(), 19))
        }

        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 201) + restored)
        AppConfig.getInstance().liveResult.value = Result2(0, StringDecoder.decode(byteArrayOf(), 175), restored)

        // Runs after liveResult is set, so the listener is attached only once a session has been
        // posted.
        FragmentFactory.getInstance().attach(ConfigListener)
    }
}
