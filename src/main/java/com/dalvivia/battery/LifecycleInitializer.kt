/*
 * A startup task with priority 0 whose sole work is registering the shared activity lifecycle
 * tracker with the application; every other hook is empty.
 */
package com.dalvivia.battery

import android.app.Application
import android.content.Context
import app.core.startup.StartupTask
import app.base.ActivityLifecycleTracker as ActivityWatcher
import app.net.api.ApiMarker

class LifecycleInitializer : StartupTask,ApiMarker {
    override fun getPriority() = 0

    override fun attach(application: Application, context: Context, isMainProcess: Boolean) {}

    override fun onPostCreate(application: Application) {}

    override fun onCreate(application: Application) {}

    /**
     * Runs in every process, since isMainProcess is ignored.
     */
    override fun setup(application: Application, isMainProcess: Boolean) {
        //注册Activity生命周期监听
        application.registerActivityLifecycleCallbacks(ActivityWatcher.instance)
    }

    override fun onTrimMemory(application: Application, level: Int) {}

}
