/*
 * A startup task at the OBSERVER priority level whose only work, in attach and only in the main
 * process, gives the fragment controller singleton a fresh WidgetApi and then subscribes
 * WidgetUpdateObserver to the screen adapter's initState.
 */
package com.dalvivia.battery

import android.app.Application
import android.content.Context
import app.autosize.lifecycle.ScreenAdaptManager
import app.core.startup.StartupPriority
import app.core.startup.StartupTask
import app.databinding3.WidgetApi
import app.databinding3.WidgetUpdateObserver
import app.nav.tabs.FragmentController

class ObserverInitializer : app.core.startup.StartupTask {

    override fun setup(application: Application, isMainProcess: Boolean) {

    }

    override fun getPriority() = StartupPriority.Levels.OBSERVER

    override fun onCreate(application: Application) {

    }

    override fun onPostCreate(application: Application) {
    }

    override fun attach(application: Application, context: Context, isMainProcess: Boolean) {
        // Other processes get neither the WidgetApi nor the observer.
        if (!isMainProcess) return

        FragmentController.Factory.getInstance().widgetApi = WidgetApi()

        ScreenAdaptManager.getInstance().initState.observeForever(WidgetUpdateObserver)
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
