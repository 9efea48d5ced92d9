/*
 * Registers a RecentsExclusionCallbacks instance for activity lifecycle events during setup, but
 * only when enabled is true; attach, onCreate, onPostCreate and onTrimMemory do nothing.
 */
package com.base

import android.app.Application
import android.content.Context
import app.core.startup.StartupTask
import app.lifecycle.recents.RecentsExclusionCallbacks

class RecentsExclusionTask : StartupTask {
    override fun setup(application: Application, enabled: Boolean) {
        // With enabled false nothing is registered, and each further enabled call to setup would
        // register one more callback instance.
        if (!enabled) return
        application.registerActivityLifecycleCallbacks(RecentsExclusionCallbacks())
    }

    override fun getPriority(): Int = Int.MAX_VALUE - 1

    override fun attach(application: Application, context: Context, enabled: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
