/*
 * Sets up app startup in two phases: setup, then initialize. setup runs the subclass hooks,
 * registers an activity counter and installs a ModuleAdapter into AdController once per process.
 * When given a context, setup also turns class names from MetaDataFinder into StartupTask
 * instances, sorts them by priority and attaches each one. initialize reads the same task list
 * back from the MetaDataFinder singleton and calls setup on each task, so it finds tasks only
 * after setup has stored them. It also replaces the global RxJava error handler and calls
 * onSkipped in sub-processes.
 */
package app.lifecycle.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.core.startup.MetaDataFinder
import app.core.startup.PriorityComparator
import app.core.startup.StartupTask
import app.core.util.LogLevel
import app.core.util.ProcessUtils
import app.di.ModuleAdapter
import app.di.ModuleDependencies
import app.logging.log
import app.net.api.ApiMarker
import app.net.api.LaunchGuard
import app.packageinfo.currentProcessName
import app.packageinfo.isSubProcessName
import app.text.build.StringAppender
import app.text.decode.StringTable
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Subclasses must supply getProcessName and may override the three empty hooks, which setup and
 * initialize call at fixed points.
 */
abstract class AdViewModel(val application: Application) {
    /**
     * Stays null until setup runs, then holds the wrapper around that call's tracker.
     */
    var observer: LifecycleObserver2? = null
    open fun setup(context: Context?) {
        StringTable.decode(byteArrayOf(), 28)
        // onPrepare always runs before onPreInit, and both run before any activity is counted.
        onPrepare()
        StringDecoder.decode(byteArrayOf(), 235)
        onPreInit()
        StringDecoder.decode(byteArrayOf(), 232)

        val tracker = ActivityTracker()
        // Activities created before this registration are never counted.
        application.registerActivityLifecycleCallbacks(tracker)

        val wrapper = TrackerWrapper(tracker)
        this.observer = wrapper
        val dependencies = ModuleDependencies(this, wrapper)
        val adapter = ModuleAdapter(dependencies, null)
        // The adapter is installed only once
        if (AdController.pollTask == null) {
            // The second check under the lock keeps two concurrent setup calls from both
            // installing; the adapter from a later call is dropped.
            synchronized(AdController) {
                if (AdController.pollTask == null) {
                    AdController.pollTask = adapter
                }
            }
        }

        // With a null context no tasks are loaded or attached, and matchingKeys keeps whatever it
        // held before.
        if (context != null) {
            StringTable.decode(byteArrayOf(), 1)
            val finder = MetaDataFinder.instance
            val processName = getProcessName()
            // Tracks the list being filled, so that if the loop throws, the tasks gathered so far
            // are still stored.
            var found: ArrayList<StartupTask>? = null
            val loaded: List<StartupTask>? = try {
                val classNames = finder.getMatchingMetaDataKeys(context)
                // No names means matchingKeys becomes null, so neither attach nor initialize runs
                // any task.
                if (classNames == null) {
                    LogLevel.DEBUG.log(
                        StringTable.decode(byteArrayOf(), 24),
                        StringTable.decode(byteArrayOf(), 249)
                    )
                    null
                } else {
                    val list = ArrayList<StartupTask>()
                    found = list
                    // Instantiate each listed class; markers rejected by the guard are skipped
                    for (className in classNames) {
                        // Classes that are not ApiMarker give null here and are never skipped by
                        // the guard.
                        val marker = try {
                            val cls = Class.forName(className)
                            if (ApiMarker::class.java.isAssignableFrom(cls)) {
                                cls.getDeclaredConstructor().newInstance() as? ApiMarker
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (marker != null && LaunchGuard.shouldSkip(context, processName)) {
                            LogLevel.DEBUG.log(
                                StringTable.decode(byteArrayOf(), 24),
                                StringTable.decode(byteArrayOf(), 15) + className
                            )
                            continue
                        }
                        // The class is instantiated a second time, so a class that is both a
                        // marker and a task gets a separate task instance. A failure drops only
                        // this name.
                        val task = try {
                            val cls = Class.forName(className)
                            if (StartupTask::class.java.isAssignableFrom(cls)) {
                                cls.getDeclaredConstructor().newInstance() as? StartupTask
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (task != null) {
                            list.add(task)
                        }
                    }
                    // An empty result stays an empty list, not null.
                    if (list.isNotEmpty()) list.sortedWith(PriorityComparator()) else list
                }
            } catch (e: Exception) {
                e.printStackTrace()
                found
            }
            // initialize reads this same field back later.
            finder.matchingKeys = loaded

            val isMainProcess = ProcessUtils.isMainProcess(application)
            val tasks = finder.matchingKeys
            if (tasks != null) {
                for (task in tasks) {
                    val tag = StringTable.decode(byteArrayOf(), 159)
                    val builder = StringBuilder()
                    StringAppender.appendDecoded(byteArrayOf(), 11, builder, isMainProcess)
                    LogLevel.DEBUG.log(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 240)).append(task).toString()
                    )
                    // Tasks are attached in the sorted priority order.
                    task.attach(application, context, isMainProcess)
                }
            }
        }
    }

    abstract fun getProcessName(): String

    /**
     * If setup was never given a context, or found no names, the task loop below does nothing.
     */
    open fun initialize() {
        StringDecoder.decode(byteArrayOf(), 25)
        val currentProcessName = currentProcessName
        // True when the current process name is not a sub-process name.
        val fetchtimes = !isSubProcessName(currentProcessName)

        // This replaces the handler process-wide on every call.
        RxJavaPlugins.setErrorHandler(AppConfig())
        StringDecoder.decode(byteArrayOf(), 161)
        val finder = MetaDataFinder.instance
        val isMainProcess = ProcessUtils.isMainProcess(application)
        val tasks = finder.matchingKeys
        if (tasks != null) {
            for (task in tasks) {
                LogLevel.DEBUG.log(
                    StringDecoder.decode(byteArrayOf(), 187),
                    StringTable.decode(byteArrayOf(), 185) + isMainProcess +
                        StringTable.decode(byteArrayOf(), 23) + task
                )
                task.setup(application, isMainProcess)
            }
        }
        if (!fetchtimes) {
            StringTable.decode(byteArrayOf(), 137)
            // Runs only when fetchtimes is false, so the second argument is always false.
            this.onSkipped(currentProcessName, fetchtimes)
        }
    }

    open fun onPreInit() {}
    open fun onPrepare() {}
    open fun onSkipped(processName: String, isMainProcess: Boolean) {}


    class TrackerWrapper(tracker: ActivityTracker) : LifecycleObserver2

    // Counts created and resumed activities
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Net count: each create adds 1 and each destroy removes 1.
         */
        var createdCount = 0
        /**
         * Rises on resume and falls on pause. For example, one activity resumed and then paused
         * gives 1 and then 0.
         */
        var resumedCount = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            createdCount++
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            resumedCount++
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount--
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Reaching zero means every activity created since registration has been destroyed.
            createdCount--
            if (createdCount == 0) {
                System.currentTimeMillis()
            }
        }
    }
}
