/*
 * Finds installed apps that are not system apps, not updated system apps, not stopped and not this
 * app, then asks the activity service to kill each one's background processes. killBackgroundApps
 * drives the flow: it gets the service from getActivityManager and the filtered list from
 * getInstalledUserPackages, and both helpers read the context from AppContextHolder.component.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.lifecycle.util.AppContextHolder
import app.strings.EncodedStrings

class BackgroundAppKiller {
    companion object {
        init {
            // decoded once on load; the result is not used
            EncodedStrings.decode(byteArrayOf(), 159)
        }

        // Kills the background processes of installed non-system apps and returns their count,
        // or 3 if the list is unavailable or something fails.
        @JvmStatic
        fun killBackgroundApps(): Int {
            try {
                val am = getActivityManager()
                val packages = getInstalledUserPackages()

                if (packages == null) {
                    // A null list arises only when the context has no package manager, and it
                    // returns the same value as the catch path.
                    return 3
                }

                for (packageInfo in packages) {
                    am.killBackgroundProcesses(packageInfo.packageName)
                }
                // The count is of packages asked to stop, not of processes actually killed; an
                // empty filtered list returns 0.
                return packages.size
            } catch (e: Exception) {
                e.printStackTrace()
                return 3
            }
        }

        @JvmStatic
        fun getActivityManager(): ActivityManager {
            val context = AppContextHolder.component.getContext()
            // A set system property overrides the decoded service name; a null or
            // non-ActivityManager service makes the cast below throw, which killBackgroundApps
            // catches.
            val serviceName = System.getProperty("app.activity.service") ?: EncodedStrings.decode(byteArrayOf(), 88)
            val service = context.getSystemService(serviceName)
            return service as ActivityManager
        }

        @JvmStatic
        fun getInstalledUserPackages(): List<PackageInfo>? {
            val context = AppContextHolder.component.getContext()

            val pm: PackageManager = context.packageManager ?: return null

            val allPackages: List<PackageInfo> = pm.getInstalledPackages(0)

            val userPackages: MutableList<PackageInfo> = ArrayList()

            for (packageInfo in allPackages) {
                val applicationInfo = packageInfo.applicationInfo

                // The !! throws for a package without applicationInfo, ending the whole scan.
                val isSystemApp = (applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0

                val isUpdatedSystemApp = (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) !=
                        0

                val isStopped = (applicationInfo.flags and ApplicationInfo.FLAG_STOPPED) != 0

                // For example, a force-stopped user app has FLAG_STOPPED and is skipped, as is a
                // preinstalled app that was later updated.
                if (!isSystemApp && !isUpdatedSystemApp && !isStopped) {
                    val packageName = packageInfo.packageName
                    // Exclude the app itself
                    if (packageName != AppContextHolder.component.getContext().packageName) {
                        userPackages.add(packageInfo)
                    }
                }
            }
            return userPackages
        }
    }
}
