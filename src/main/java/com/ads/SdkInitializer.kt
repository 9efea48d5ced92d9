/*
 * A high-priority startup task that installs an ImageRequestLoader as the shared ImageLoader value
 * during attach; its other lifecycle hooks are empty.
 */
package com.ads

import android.app.Application
import android.content.Context
import app.core.startup.StartupPriority
import app.core.startup.StartupTask
import app.ui.image.ImageRequestLoader
import app.ui.imageloader.ImageLoader

class SdkInitializer : StartupTask {

    override fun attach(application: Application, context: Context, isMainProcess: Boolean) {
        // Other processes return before the assignment, so only the main process gets this loader.
        if (!isMainProcess) return
        ImageLoader.instance.value = ImageRequestLoader()
    }

    override fun getPriority(): Int = StartupPriority.Levels.HIGH

    override fun setup(application: Application, isMainProcess: Boolean) {
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }
}
