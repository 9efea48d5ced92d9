/*
 * A startup task that, in debug builds only, creates an EventTracker during attach and installs it
 * on the shared ReportProxy; its other lifecycle hooks do nothing.
 */
package com.dalvivia.battery

import android.app.Application
import android.content.Context
import app.analytics.event.EventTracker
import app.analytics.sink.ReportProxy
import app.core.startup.StartupPriority
import app.core.startup.StartupTask

class StartupInitializer : StartupTask {

    override fun getPriority(): Int =
        StartupPriority.Default.PRIORITY

    override fun attach(application: Application, context: Context, isDebugBuild: Boolean) {
        // Release builds return here, leaving the proxy's tracker as it was.
        if (!isDebugBuild) return

        val tracker = EventTracker()

        ReportProxy.getInstance().tracker = tracker
    }

    override fun onCreate(application: Application) {

    }

    override fun onPostCreate(application: Application) {

    }

    override fun onTrimMemory(
        application: Application ,
        level: Int
    ) {

    }

    override fun setup(application: Application, isDebugBuild: Boolean) {

    }
}
