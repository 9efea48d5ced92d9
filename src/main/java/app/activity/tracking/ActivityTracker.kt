/*
 * Reacts to activity lifecycle events only to start ConfigSync when a TrackableActivity is resumed
 * and the flag is still unset; every other callback does nothing.
 */
package app.activity.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.sync.ConfigSync
import app.feed.model.TrackableActivity
import java.util.concurrent.atomic.AtomicBoolean

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Never reset to false, so once a trackable activity has resumed, later resumes skip the sync.
     */
    private var hasTracked = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    // Starts the sync once, on the first resumed trackable activity.
    override fun onActivityResumed(activity: Activity) {
        if (!hasTracked.get() && activity is TrackableActivity) {
            hasTracked.set(true)
            ConfigSync.startSync()
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Built lazily on first access, and the private constructor leaves this as the only
         * instance, so the flag is shared.
         */
        val instance by lazy { ActivityTracker() }
    }
}
