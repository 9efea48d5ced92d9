/*
 * Process-wide holder for the application, an SDK bridge and a path, set once by initialize, which
 * also registers an activity tracker and posts true to readyLiveData. Most getters read the bridge
 * and return an empty string or 0 while it or the application is unset. Tasks passed to post wait
 * in a locked list until runPendingTask drains and runs them on the caller's thread.
 */
package app.cache2

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.MutableLiveData
import app.ads.sdk.host.SdkBridge
import app.mmkv.MmkvStore
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference

object AppManager {

    private var application: Application? = null

    private var bridge: SdkBridge? = null

    private var path: String = ""

    @JvmStatic
    var initialized = false
        private set

    /**
     * Written with postValue, so the value lands only on a later main-thread pass, not at once
     * inside initialize.
     */
    @JvmStatic
    val readyLiveData = MutableLiveData<Boolean>()

    private val pendingTasks = ArrayList<Runnable>()

    @JvmStatic
    val activityTracker = ActivityTracker()

    @JvmStatic
    fun initialize(app: Application, listener: SdkBridge, path: String) {
        application = app
        bridge = listener
        this.path = path
        // listener.init runs before initialized is set, so isReady stays false while it runs.
        listener.init(app)
        app.registerActivityLifecycleCallbacks(activityTracker)
        initialized = true
        readyLiveData.postValue(true)
    }

    @JvmStatic
    fun isReady(): Boolean = initialized && readyLiveData.value == true

    @JvmStatic
    fun post(task: Runnable) {
        synchronized(pendingTasks) { pendingTasks.add(task) }
    }

    @JvmStatic
    fun runPendingTask() {
        // Copies and clears the list under the lock, then runs the copy outside it, so a task that
        // calls post adds to the next batch rather than the current one.
        val tasks = synchronized(pendingTasks) {
            val copy = ArrayList(pendingTasks)
            pendingTasks.clear()
            copy
        }
        tasks.forEach { it.run() }
    }

    @JvmStatic
    val isAppInForeground: Boolean
        get() = activityTracker.startedCount > 0

    @JvmStatic
    val appName: String get() = bridge?.appName ?: ""

    @JvmStatic
    val appId: String get() = bridge?.appId ?: ""

    @JvmStatic
    val appVersion: String get() = bridge?.appVersion ?: ""

    @JvmStatic
    val channel: String get() = bridge?.channel ?: ""

    @JvmStatic
    val deviceId: String get() = bridge?.deviceId ?: ""

    @JvmStatic
    val imei: String get() = bridge?.deviceId ?: ""

    @JvmStatic
    val oaid: String get() = bridge?.oaid ?: ""

    @JvmStatic
    val userToken: String get() = bridge?.token ?: ""

    @JvmStatic
    val productName: String get() = bridge?.productName ?: ""

    @JvmStatic
    val buildId: String get() = Build.ID

    @JvmStatic
    val packageName: String get() = bridge?.packageName ?: application?.packageName ?: ""

    @JvmStatic
    val processName: String
        get() {
            val app = application ?: return ""
            val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Finds this process by pid among the running processes, and falls back to the package
            // name when the list is null or has no match.
            return am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: app.packageName
        }

    @JvmStatic
    val networkType: Int
        get() {
            val app = application ?: return 0
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo ?: return 0
            if (!info.isConnected) return 0
            // Returns 0 with no application, no active network or a disconnected one, 1 for Wi-Fi,
            // and 2 for any other connected type such as mobile data.
            return if (info.type == ConnectivityManager.TYPE_WIFI) 1 else 2
        }

    @JvmStatic
    val lastSyncTime: Single<Long>
        get() = Single.fromCallable { MmkvStore.getInstance().lastSyncTime }

    @JvmStatic
    fun getConfigValue(key: String): String = bridge?.getMetaData(key) ?: ""

    @JvmStatic
    val config = AppConfig()

    class AppConfig {
        val model: String get() = Build.MODEL
        val brand: String get() = bridge?.brand ?: Build.BRAND
        val sdkVersion: String get() = bridge?.sdkVersion ?: ""

        fun getVersionCode(): Int {
            val app = application ?: return 0
            // Returns 0 only when no application is set; getPackageInfo throws if the package
            // cannot be found.
            return app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        }

        fun getChannelId(): String = channel
    }

    /**
     * Counts started activities and keeps a weak reference to the activity most recently created
     * or resumed.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var startedCount = 0
            private set

        var activityRef: WeakReference<Activity>? = null
            private set

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
        }

        override fun onActivityResumed(activity: Activity) {
            activityRef = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // The guard keeps the count from going negative when a stop arrives without a matching
            // start, such as for an activity started before registration.
            if (startedCount > 0) startedCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Clears the reference only if it still points at the destroyed activity, so a newer
            // activity set meanwhile is kept.
            if (activityRef?.get() === activity) activityRef = null
        }
    }
}
