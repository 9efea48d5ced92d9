/*
 * Resolves the display names and icons of installed apps through the PackageManager, either from a
 * given PackageInfo or from a package name. The by-name methods look up the PackageInfo and then
 * delegate to the PackageInfo methods. Lookup failures give an empty label or a null icon.
 */
package app.packageinfo

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppLabelLoader {

// 获取应用名，失败时返回空字符串
fun getAppLabel(context: Context, info: PackageInfo): CharSequence {
    try {
        val pm = context.packageManager
        return info.applicationInfo.loadLabel(pm)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}

fun getAppLabelByPackage(context: Context, pkgName: String): CharSequence {
    try {
        val pm = context.packageManager
        // Flags 0 request no extra package data. An unknown package name throws
        // NameNotFoundException here, which ends as the empty label.
        return getAppLabel(context,pm.getPackageInfo(pkgName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}

//获取当前APP(应用)的应用名
fun getCurrentAppLabel(context: Context): CharSequence {
    // Reuses the by-name path with the context's own package name.
    return getAppLabelByPackage(context,context.packageName)
}

fun getAppIcon(context: Context, info: PackageInfo):Drawable?{
    try {
        val pm = context.packageManager
        return info.applicationInfo.loadIcon(pm)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return null
}

fun getAppIconByPackage(context: Context, pkgName: String):Drawable?{
    try {
        val pm = context.packageManager
        // Lookup failures are swallowed without logging, unlike in the label methods, and end as
        // null.
        return getAppIcon(context,pm.getPackageInfo(pkgName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return null
}
}
