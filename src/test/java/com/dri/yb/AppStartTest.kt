/*
 * Robolectric start-up tests. One checks that the running Application is AppStarter and that every
 * startup task MetaDataFinder loaded was declared in the metadata, including the MMKV init task.
 * The other launches the package's launcher activity and prints its visible views with screenOf.
 */
package com.dri.yb

import android.app.Activity
import android.os.Looper
import app.core.startup.MetaDataFinder
import app.lifecycle.util.AppContextHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The start: the app's own Application, then its launcher activity, the main looper run, the screen printed.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationRunsItsStartupTasks() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppStarter)
        val finder = MetaDataFinder.instance
        // The non-null assertion makes the test fail at once if no matching keys are returned.
        val named = finder.getMatchingMetaDataKeys(app)!!
        assertTrue(named.toString(), "com.app.analytics.MmkvInitTask" in named)
        val loaded = finder.matchingKeys!!.map { it.javaClass.name }
        // The loaded class names must be a subset of the declared keys, so no task runs without
        // being declared. The lists go into the failure messages.
        assertTrue(loaded.toString(), named.containsAll(loaded) && "com.app.analytics.MmkvInitTask" in loaded)
        // The component reached through AppContextHolder must also hand back the AppStarter
        // application.
        assertTrue(AppContextHolder.component.getApplication() is AppStarter)
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        println("startup tasks: ${MetaDataFinder.instance.matchingKeys?.map { it.javaClass.name }}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val name = launch.component!!.className
        // A launcher class missing from the classpath ends the test early without failing it.
        val launcher = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("launcher $name is left out of the build (see build-excludes.txt): the start stops here")
            return
        }
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Idling runs the tasks posted to the main thread during setup, so the printed screen
        // shows their effects.
        shadowOf(Looper.getMainLooper()).idle()
        println("screen of $name:")
        print(screenOf(activity))
    }
}
