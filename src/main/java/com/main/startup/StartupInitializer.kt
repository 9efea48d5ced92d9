/*
 * Runs app startup in two phases. attach checks whether startup can proceed, marks the instance
 * initialized, builds plugin options and a PluginConfig, and resolves the current version. It then
 * hands these, with the lazily created tagged logger, to AppStartupTask.start on an IO coroutine.
 * setup acts only after attach has set the flag: it prepares the application on IO and, when
 * enabled, reads a timestamp stored under the getTopic key to send a single report. attach must
 * therefore run before setup, and the GlobalScope coroutines are bound to no lifecycle.
 */
package com.main.startup

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.codec.text.bytes.xor.StringEncoder
import app.storage.task.CacheStore
import app.net.api.ApiMarker
import app.analytics.sink.ReportProxy
import app.core.startup.StartupTask
import app.lifecycle.AppStartupTask
import app.lifecycle.NoOpCallback
import app.lifecycle.StartupChecker
import app.bootstrap.hook.PluginConfig
import lib.plugin.config.model.options.PluginOptions
import app.startup.proxy.VersionHolder

class StartupInitializer : StartupTask, ApiMarker {

    /**
     * Built by StorageFactory on first read, which happens inside the coroutine that attach
     * launches, so on an IO thread.
     */
    private val storage by lazy(StorageFactory)
    /**
     * Set only by attach; while it is false, setup does nothing at all.
     */
    private var initialized = false

    override fun attach(application: Application, baseContext: Context, isProduction: Boolean) {
        StartupChecker.canStart(baseContext, isProduction)
        initialized = true
        StringDecoder.decode(byteArrayOf(), 62)
        val versionManager = VersionHolder.getInstance()
        val options = PluginOptions().apply {
            isEnabled = true
            isDebug = false
        }
        val versionCache = PluginConfig(options)
        // Resolved on the calling thread before launch, so the start task receives one fixed
        // value.
        val currentVersion = versionManager.resolveVersion()
        // GlobalScope with Dispatchers.IO lets attach return at once while the start task keeps
        // running independently of any caller scope.
        GlobalScope
            .launch(Dispatchers.IO) {
                AppStartupTask.start(
                    storage,
                    baseContext,
                    versionCache,
                    currentVersion
                )
            }
    }

    @SuppressLint("CheckResult")
    override fun setup(application: Application, isEnabled: Boolean) {
        if (initialized) {
            GlobalScope.launch(Dispatchers.IO) {
                AppStartupTask.prepare(application)
            }
            // This flag gates only the one-time report; prepare above runs either way.
            if (isEnabled) {
                // Reports once while no timestamp is stored for the topic, then stores the current time.
                CacheStore.rxStore
                    .getEntry(getTopic(), 0L)
                    .subscribeBy(
                        onSuccess = {
                            if (it <= 0L) {
                                ReportProxy.getInstance().send(StringEncoder.decode(byteArrayOf(), 74))
                                // With a 0L default, a missing entry reads as 0 and triggers the
                                // send; once the current time is stored, later reads are positive
                                // and skip it.
                                CacheStore
                                    .rxStore
                                    .putEntry(getTopic(), System.currentTimeMillis())
                                    .subscribeBy(onSuccess = NoOpCallback)
                            }
                        }
                    )
            }
        }
    }

    /**
     * Every instance reports the same fixed value, 100.
     */
    override fun getPriority(): Int {
        return 100
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * Called once for the read and once for the write, so both calls must yield the same key for
     * the report to stay one-time.
     */
    fun getTopic(): String {
        return CacheStore.buildKey(
            StringEncoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 29),
            StringEncoder.decode(byteArrayOf(), 81)
        )
    }

    companion object {
        /**
         * Runs once when the class is first loaded, and its result is discarded.
         */
        init {
            StringEncoder.decode(byteArrayOf(), 86)
        }
    }
}
