/*
 * A startup task that acts only in the reporter process, at priority 100; its other lifecycle
 * hooks do nothing. If SDK info is already cached, it applies it at once on SdkRuntime's scope.
 * Otherwise it registers one waiter: an observer of the app ready state when the user has opted
 * out, or an attribution listener on the tracking SDK.
 */
package com.app.provider

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.core.startup.StartupTask
import com.core.tracking.AttributionObserver
import com.core.tracking.AttributionQueryHandler
import app.auth.session.SdkRuntime
import api.client.SettingsStore
import app.cache2.AppManager
import com.reyun.tracking.sdk.Tracking
import com.reyun.tracking.utils.IAttributionQueryListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TrackingInitializer : StartupTask {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Assigned only on the opted-out path; reading it on any other path throws.
     */
    lateinit var attributionObserver: Observer<Boolean>
    /**
     * Stays null unless the tracking SDK listener path was taken.
     */
    var attributionListener: IAttributionQueryListener? = null

    override fun setup(application: Application, isReporter: Boolean) {
        if (!isReporter) {
            return
        }

        val cachedInfo = SdkRuntime.fetchInfo()
        if (cachedInfo != null) {
            SdkRuntime.scope.launch {
                SdkRuntime.applyInfo(cachedInfo)
            }
        } else {
            // No cached info yet: wait for it from the app state or from the tracking SDK
            if (SettingsStore.optedOut) {
                attributionObserver = AttributionObserver(this)
                // observeForever is not tied to a lifecycle, so the observer stays registered
                // until something removes it.
                AppManager.readyLiveData.observeForever(attributionObserver)
            } else {
                attributionListener = AttributionQueryHandler(this)
                Tracking.setAttributionQueryListener(attributionListener)
            }
        }
    }

    override fun getPriority(): Int = 100

    override fun attach(application: Application, base: Context, isReporter: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
