/*
 * Reads this app's manifest meta-data and collects every key whose value, as text, equals the
 * string resource R.string.gsl. The companion object exposes one shared instance. The lookup
 * returns its list and does not keep the result between calls.
 */
package app.core.startup

import android.content.Context
import android.content.pm.PackageManager
import app.core.util.LogLevel
import app.logging.AppLogger
import app.strings.ByteStrings
import com.android.app.main.R
import com.xc.strings.StringDecoder

class MetaDataFinder
{
    companion object
    {
        // Kotlin's default lazy is synchronized, so the instance is created once, on first access,
        // even across threads.
        val instance : MetaDataFinder by lazy { MetaDataFinder() }

        init
        {
            StringDecoder.decode(byteArrayOf(), 225)
        }
    }

    var matchingKeys: List<StartupTask>? = null

    // Returns the meta-data keys whose value equals R.string.gsl, or null when there is no meta-data.
    // If reading fails after the list was started, the keys found so far are returned.
    fun getMatchingMetaDataKeys(context: Context): List<String>?
    {
        var foundKeys: MutableList<String>? = null
        try
        {
            val appInfo = context.packageManager.getApplicationInfo(
                context . packageName,
                PackageManager.GET_META_DATA
            )

            val metaDataBundle = appInfo.metaData ?: run {
                LogLevel.WARN.log(StringDecoder.decode(byteArrayOf(), 7) , ByteStrings.decode(byteArrayOf(), 10))
                return null
            }

            val gameSetName = context.getString(R.string.gsl)
            // This local list shadows the matchingKeys property, which this method leaves
            // untouched.
            val matchingKeys = mutableListOf<String>()
            // foundKeys points to the same list, so the catch path can return it.
            foundKeys = matchingKeys

            for (key in metaDataBundle.keySet())
            {
                // Values of any type are compared through toString, so an integer 5 matches a gsl
                // value of "5".
                val value = metaDataBundle.get(key)?.toString() ?: ""
                if(value == gameSetName)
                {
                    matchingKeys.add(key)
                }
            }

            return matchingKeys
        }

        catch (e : Exception)
        {
            // Any exception, such as a missing package, is printed and swallowed.
            e.printStackTrace()
        }

        return foundKeys
    }
}
