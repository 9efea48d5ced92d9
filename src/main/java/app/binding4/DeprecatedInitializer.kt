/*
 * A startup task with a fixed priority of 1000. In the main process it registers an empty map with
 * the module registry, and the other hooks it defines do nothing.
 */
package app.binding4

import android.app.Application
import android.content.Context
import app.screen.ModuleRegistry
import app.core.startup.StartupTask

/**
 * 已弃用,请使用 [AbsOpenCallback]
 */
@Deprecated("已弃用,请使用 [AbsOpenCallback]", replaceWith = ReplaceWith("AbsOpenCallback"))
abstract class DeprecatedInitializer : StartupTask {
    /**
     * This is a constant that subclasses inherit unless they override it.
     */
    override fun getPriority(): Int {
        return 1000
    }

    override fun setup(app: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return
        ModuleRegistry.registerAll(emptyMap())
    }

    override fun onCreate(app: Application) = Unit

    override fun attach(app: Application, base: Context, isMainProcess: Boolean) {

    }

    override fun onPostCreate(app: Application) = Unit

    override fun onTrimMemory(app: Application, level: Int) = Unit

}
