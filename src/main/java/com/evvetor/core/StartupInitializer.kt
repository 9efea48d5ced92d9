/*
 * Startup task that does its work only in the main process. There it subscribes StateObserver to
 * AppManager's ready state and configures the PageManager singleton with the user token as key
 * prefix, a start page of 1 and 3 retries. Every other lifecycle hook is empty, and the priority
 * is 0.
 */
package com.evvetor.core

import android.app.Application
import android.content.Context
import com.xc.util.StringDecoder
import app.cache2.AppManager
import app.nav.tabs.PageManager
import app.core.startup.StartupTask
import app.state.observer.StateObserver

class StartupInitializer : StartupTask {
    override fun getPriority(): Int {
        return DEFAULT_PRIORITY
    }
    override fun attach(context: Application, pm: Context, isMainProcess: Boolean) {
    }

    override fun onCreate(context: Application) {
    }

    override fun onPostCreate(context: Application) {
    }

    override fun onTrimMemory(context: Application, level: Int) {
    }

    override fun setup(context: Application, isMainProcess: Boolean) {
        // Secondary processes skip all setup.
        if (!isMainProcess) {
            return
        }

        // observeForever has no lifecycle owner, so the observer stays registered until it is
        // removed explicitly.
        AppManager.readyLiveData.observeForever(StateObserver)
        var sInstance = PageManager.getInstance()
        // The token is read only once, at setup time.
        sInstance.keyPrefix = AppManager.userToken
        PageManager.getInstance().startPage = 1
        PageManager.getInstance().retryCount = 3
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }

        const val DEFAULT_PRIORITY = 0
    }
}
