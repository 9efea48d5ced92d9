package app.ad.splash.observer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.xc.tqh.StringDecoder
import java.lang.ref.SoftReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    var resumedActivity: SoftReference<Activity>? = null
    var stoppedActivity: SoftReference<Activity>? = null
    var timestamp: Long = 0

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = SoftReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        stoppedActivity = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (resumedActivity?.get() == activity) {
            resumedActivity = null
        }
        if (stoppedActivity?.get() == activity) {
            stoppedActivity = null
        }
    }

    companion object {
        val lazyInstance: Lazy<ActivityLifecycleTracker> = lazy { ActivityLifecycleTracker() }

        init {
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
