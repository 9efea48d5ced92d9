/*
 * A startup task whose only work is, in the main process, registering a map of bridges supplied by
 * the subclass with the module registry. Its other lifecycle hooks do nothing.
 */
package app.binding4

import android.app.Application
import android.content.Context
import app.binding.fragment.FragmentBridge
import app.screen.ModuleRegistry
import app.core.startup.StartupTask

abstract class BaseInitializer : StartupTask {

    override fun setup(app: Application, isMainProcess: Boolean) {
        // Other processes return here, so getPluginMap is never called in them.
        if (!isMainProcess) return
        ModuleRegistry.registerAll(getPluginMap())
    }

    abstract fun getPluginMap(): Map<String, FragmentBridge>

    override fun attach(app: Application, base: Context, isMainProcess: Boolean) = Unit

    override fun onCreate(app: Application) = Unit

    override fun onPostCreate(app: Application) = Unit

    override fun onTrimMemory(app: Application, level: Int) = Unit
}
