package app.databinding.mapper2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.codec.core.impl.ByteStringDecoder

internal class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {

    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, bundle)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    /**
     * Companion object - lazy singleton
     */
    companion object {
        val instanceLazy: Lazy<ActivityCallbackDispatcher> = lazy { ActivityCallbackDispatcher() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
