/*
 * Lifecycle callbacks that, as each activity is created, ask RecentsHelper to exclude it from the
 * recent-apps list when it is a FlowController; the other six callbacks do nothing.
 */
package app.lifecycle.recents

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.util.FlowController
import app.recents.RecentsHelper

class RecentsExclusionCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs for every new activity instance, including one recreated after a configuration
        // change; activities of other types are left alone.
        if (activity is FlowController) {
            RecentsHelper.excludeFromRecents(activity, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
