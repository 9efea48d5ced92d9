/*
 * Keeps one shared tracker that records which activities are alive, resumed and current, and
 * whether the app is in the foreground. ActivityCallbacks updates the activity sets and
 * currentActivity first. It then forwards the same event to every listener in callbacks, so
 * listeners already see the updated state. ForegroundObserver only flips the foreground LiveData
 * on start and stop events. Both inner classes act on the tracker that created them, and they take
 * effect only once registered with an Application or added to a Lifecycle.
 */
package app.autosize.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.autosize.lifecycle.ext.log.debug
import app.autosize.lifecycle.logging.AppLogger
import app.support.text.codec.bytes.ByteTextDecoder
import com.xc.tqh.StringDecoder

class ActivityTracker private constructor() {
    /**
     * Listeners are called in list order for every forwarded event, after the tracker's own fields
     * have been updated.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
    /**
     * Set on resume, and cleared on stop or destroy only if it still holds that same activity.
     * When A opens B, B resumes before A stops, so the value stays B instead of becoming null.
     */
    var currentActivity: Activity? = null

    // All created activities that have not been destroyed yet
    val aliveActivities = ArraySet<Activity>()

    // All resumed activities that have not been stopped yet
    val resumedActivities = ArraySet<Activity>()

    /**
     * Starts as false and is written only by ForegroundObserver. Outside readers get it read-only
     * through foreground.
     */
    val foregroundState = MutableLiveData(false)
    // True if app is in foreground
    val foreground: LiveData<Boolean> = foregroundState

    /**
     * The LiveData value is nullable, so comparing it with true treats a missing value as
     * background.
     */
    fun isForeground() = foreground.value == true

    /**
     * Sets the foreground flag to true on the observed lifecycle's start event and to false on its
     * stop event.
     */
    inner class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 43))
            foregroundState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 230))
            foregroundState.value = false
        }
    }

    /**
     * Copies each activity lifecycle event into the tracker's fields, then passes it unchanged to
     * every registered listener.
     */
    inner class ActivityCallbacks() : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 210) + activity)
            aliveActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 211) + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 204) + activity)
            currentActivity = activity
            // A paused activity stays in this set until onActivityStopped runs. Adding an activity
            // that is already present leaves one entry, because ArraySet ignores duplicates.
            resumedActivities.add(activity)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 71) + activity)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            AppLogger.debug(StringDecoder.decode(byteArrayOf(), 55), ByteTextDecoder.decode(byteArrayOf(), 145) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            resumedActivities.remove(activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 187), ByteTextDecoder.decode(byteArrayOf(), 214) + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppLogger.debug(ByteTextDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 25) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            aliveActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }
    }

    companion object {
        init {
            ByteTextDecoder.decode(byteArrayOf(), 111)
        }

        /**
         * Created on first access. lazy's default synchronized mode gives every caller the same
         * tracker.
         */
        @JvmStatic
        val instance: ActivityTracker by lazy { ActivityTracker() }
    }
}
