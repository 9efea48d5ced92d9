/*
 * Reads app metadata from an installation package file on disk rather than from an installed app.
 * getArchiveApplicationInfo builds on getArchivePackageInfo, then points the resulting
 * ApplicationInfo at the same file path.
 */
package app.packageinfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * 获取安装包文件的应用信息
 * @param sourceDir 安装包文件路径
 * @return 应用信息，读取失败时为null
 */
fun getArchiveApplicationInfo(context: Context, sourceDir: String): ApplicationInfo? {
    try {
        // A file that cannot be parsed yields null from getArchivePackageInfo, so this method also
        // returns null.
        val packageInfo = getArchivePackageInfo(context, sourceDir) ?: return null
        // 把路径写回应用信息，以便之后读取资源
        val applicationInfo = packageInfo.applicationInfo
        applicationInfo.sourceDir = sourceDir
        applicationInfo.publicSourceDir = sourceDir
        return applicationInfo
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return null
}


/**
 * 获取安装包文件的包信息
 * @param context Context
 * @param filePath String
 * @return PackageInfo?
 */
fun getArchivePackageInfo(context: Context, filePath: String): PackageInfo? {
    try {
        val packageManager = context.packageManager
        // GET_ACTIVITIES also fills in the package's activity list. The platform returns null for
        // a file it cannot parse.
        return packageManager.getPackageArchiveInfo(
            filePath,
            PackageManager.GET_ACTIVITIES
        )
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return null
}
