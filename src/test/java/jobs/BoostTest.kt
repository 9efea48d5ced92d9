/*
 * Robolectric test of BackgroundAppKiller.killBackgroundApps. One ordinary app and one app flagged
 * as a system app are installed. The returned count must be one, and the shadow ActivityManager
 * must record the ordinary app's package.
 */
package jobs

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.app.ActivityManager
import app.crash.report.BackgroundAppKiller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Job 29: boosting kills the background processes of the user's other apps, not of system apps or of itself.
@RunWith(RobolectricTestRunner::class)
class BoostTest {

    /**
     * Builds a package record whose ApplicationInfo carries the given flags: 0 marks an ordinary
     * app, and FLAG_SYSTEM marks a system app.
     */
    private fun install(name: String, flags: Int) = PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags }
    }

    @Test
    fun userAppsAreKilled() {
        val context = RuntimeEnvironment.getApplication()
        val pm = shadowOf(context.packageManager)
        pm.installPackage(install("org.example.game", 0))
        pm.installPackage(install("android.system.ui", ApplicationInfo.FLAG_SYSTEM))

        // A count of one means the package with FLAG_SYSTEM was skipped.
        assertEquals(1, BackgroundAppKiller.killBackgroundApps())
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // backgroundPackage holds the package last passed to killBackgroundProcesses, so this
        // checks which app was killed.
        assertEquals("org.example.game", shadowOf(am).backgroundPackage)
    }
}
