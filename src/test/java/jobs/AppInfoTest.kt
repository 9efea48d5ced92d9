/*
 * Checks AppLabelLoader.getAppLabelByPackage against Robolectric's package manager: an installed
 * package gives its label, and an unknown package gives empty text.
 */
package jobs

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.packageinfo.AppLabelLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Job 37: the name of an installed app, as the junk-clean list shows it.
@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    @Test
    fun installedAppLabelIsRead() {
        val context = RuntimeEnvironment.getApplication()
        val info = PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply {
                packageName = "org.example.notes"
                // A non-localized label is a plain string, so the label can be read without any
                // resource lookup.
                nonLocalizedLabel = "Notes"
            }
        }
        shadowOf(context.packageManager).installPackage(info)

        assertEquals("Notes", AppLabelLoader.getAppLabelByPackage(context, "org.example.notes").toString())
        // A package that is not installed must give empty text rather than an exception.
        assertEquals("", AppLabelLoader.getAppLabelByPackage(context, "org.example.absent").toString())
    }
}
