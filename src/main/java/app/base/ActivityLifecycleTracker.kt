/*
 * Keeps one lazily created tracker, registered as the application's lifecycle callback, that
 * records which activities exist and whether the app is in the foreground. Creation adds an
 * activity's class name to a weak map and destruction removes it. Starts raise a counter and stops
 * lower it. When a stop brings the counter to zero, the app is marked as backgrounded until the
 * next resume clears that mark.
 */
package app.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.support.Providers
import app.text.StringCipher
import java.util.WeakHashMap

class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let an activity be collected even if its destruction is never reported.
     */
    val activityNames: WeakHashMap<Activity, String> = WeakHashMap(16)

    var startedCount: Int = 0
        private set

    var inBackground: Boolean = false
        private set

    private val helperLazy: Lazy<Any?> = lazy { Providers.provide() }

    fun register(application: Application) {
        // Unregistering first stops a repeated call from adding this callback twice, which would
        // double every count.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount += 1
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        // the last started activity stopped: the app went to the background
        if (!inBackground && startedCount == 0) inBackground = true
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) { activityNames.remove(activity) }

    companion object TrackerCompanion {
        init {
            StringCipher.decode(byteArrayOf(), 206)
        }

        val instance: ActivityLifecycleTracker by lazy { ActivityLifecycleTracker() }
    }
}
