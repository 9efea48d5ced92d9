/*
 * Reads string values from the app's manifest meta-data and remembers each value it finds in a
 * small in-memory map, so later lookups of that key skip the package manager.
 */
package app.packageinfo

import android.content.Context
import android.content.pm.PackageManager

object ManifestMetaData {

    val cache = HashMap<String, String>(8)

    fun getMetaData(context: Context, key: String, def: String?): String? {
        // Only found values are cached; a missing key or a failed lookup is queried again on every
        // call and returns def.
        if (cache.containsKey(key)) {
            return cache[key]
        }
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            // Any meta-data type is turned into a string with toString.
            metaData?.get(key)?.toString()?.let {
                return it.also { cache[key] = it }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return def
    }

    fun getMetaDataOrDefault(context: Context, key: String, def: String): String {
        // def is non-null here and cached values are never null, so the result is never null.
        return getMetaData(context, key, def) ?: def
    }

}
