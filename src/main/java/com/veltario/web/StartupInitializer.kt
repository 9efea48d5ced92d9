/*
 * A startup task whose only action is registering an ActivityLifecycleTracker on the application
 * during setup; all its other callbacks are empty.
 */
package com.veltario.web

import android.app.Application
import android.content.Context
import app.core.startup.StartupTask
import app.ad.splash.observer.ActivityLifecycleTracker

/**
 * StartupInitializer registers the activity lifecycle tracker during setup.
 */
class StartupInitializer : StartupTask {
    /**
     * Int.MAX_VALUE - 1 is one below the largest Int value.
     */
    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun onCreate(application: Application) {}

    override fun onPostCreate(application: Application) {}

    override fun attach(application: Application, baseContext: Context, isProcessKept: Boolean) {}

    override fun setup(application: Application, isProcessKept: Boolean) {
        // Nothing is registered when isProcessKept is false, and each call with true registers a
        // new tracker.
        if (!isProcessKept) {
            return
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun onTrimMemory(application: Application, level: Int) {}
}
