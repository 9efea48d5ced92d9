/*
 * A startup task that, when enabled, installs a DeviceInfoImpl provider during attach and, during
 * setup, forwards each SessionState change from SessionManager's live data to the connectivity
 * watcher. No reference to the observer is kept, so this code cannot unregister it. The remaining
 * lifecycle callbacks are empty.
 */
package com.app.analytics

import android.app.Application
import android.content.Context
import androidx.lifecycle.Observer
import app.core.startup.StartupTask
import app.network.connectivity.monitor.ConnectivityWatcher
import app.device.info.DeviceInfoImpl
import app.device.info2.DeviceInfoHolder
import app.session.state.SessionManager
import app.platform.common.feature.session.state.live.SessionState
import com.xc.tqh.StringDecoder

class ObserverInitTask : StartupTask {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }

    override fun getPriority(): Int = 0

    override fun setup(application: Application, enabled: Boolean) {
        if (!enabled) return
        // Resolved once at setup and captured by the observer, rather than looked up on each state
        // change.
        val connectivityWatcher = ConnectivityWatcher.instance.value
        object : Observer<SessionState> {
            override fun onChanged(state: SessionState) {
                connectivityWatcher.onSessionStateChanged(state)
            }
        }.also {
            // observeForever must be called on the main thread, and if the live data already holds
            // a value, it is delivered to the observer right away.
            SessionManager.instance.liveData.observeForever(it)
        }

    }

    override fun attach(application: Application, context: Context, enabled: Boolean) {
        if (!enabled) return
        DeviceInfoHolder.instance.value.provider = DeviceInfoImpl()
    }

    override fun onCreate(application: Application) {
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

}
