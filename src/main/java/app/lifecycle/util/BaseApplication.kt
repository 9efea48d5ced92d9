/*
 * Builds an AdViewModel lazily through AppStarter.MainInitializer, the first time component() is
 * called. It calls that model's setup in attachBaseContext, after MultiDex is installed, and its
 * initialize in onCreate. Low-memory, terminate and trim callbacks go to each StartupTask in
 * MetaDataFinder.instance.matchingKeys. onLowMemory calls each task's onCreate, onTerminate calls
 * its onPostCreate, and onTrimMemory calls its onTrimMemory.
 */
package app.lifecycle.util

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import app.core.startup.StartupTask
import app.core.startup.MetaDataFinder
import com.dri.yb.AppStarter

abstract class BaseApplication : Application() {
    /**
     * Because of the cast, the concrete subclass must be an AppStarter, or the first component()
     * call throws ClassCastException.
     */
    val componentLazy: Lazy<AdViewModel> = lazy {
        AppStarter.MainInitializer(
            this as AppStarter
        )
    }

    fun component(): AdViewModel {
        return componentLazy.value
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // MultiDex is installed first so that classes in secondary dex files can load when the
        // initializer runs.
        MultiDex.install(this)
        // This is the first component() call, so the lazy model is built here, before onCreate.
        component().setup(context)
    }

    override fun onCreate() {
        super.onCreate()
        component().initialize()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val adViewModel: AdViewModel = component()
        val instance: MetaDataFinder = MetaDataFinder.instance
        val application: Application = adViewModel.application
        val listeners = instance.matchingKeys
        // A null list skips dispatch, but a null element throws NullPointerException through the
        // !! below.
        if (listeners != null) {
            for (listener: StartupTask? in listeners) {
                listener!!.onCreate(application)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        val adViewModel: AdViewModel = component()
        val instance: MetaDataFinder = MetaDataFinder.instance
        val application: Application = adViewModel.application
        val listeners = instance.matchingKeys
        if (listeners != null) {
            for (listener: StartupTask? in listeners) {
                listener!!.onPostCreate(application)
            }
        }
    }

    override fun onTrimMemory(i: Int) {
        super.onTrimMemory(i)
        val adViewModel: AdViewModel = component()
        val instance: MetaDataFinder = MetaDataFinder.instance
        val application: Application = adViewModel.application
        val listeners = instance.matchingKeys
        if (listeners != null) {
            for (listener: StartupTask? in listeners) {
                // The trim level i is passed through unchanged.
                listener!!.onTrimMemory(application, i)
            }
        }
    }
}
