/*
 * Provides process-wide network helpers built on system services fetched once from the app context
 * when the object is first used. Callers can read the active transport type, turn byte counts into
 * scaled text with decoded unit suffixes, and check whether an app-op is allowed for this package.
 * It also holds a shared TimeRange list and a coroutine scope tied to one Job.
 */
package app.ledger.cache

import android.app.AppOpsManager
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import app.data.records.TimeRange
import app.lifecycle.util.AppContextHolder
import app.strings.build.ValueUtils
import app.strings.decode.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object NetworkUsage {
    /**
     * The `as` cast throws during object initialization if the lookup returns null or a different
     * type.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmField
    var networkStatsManager: NetworkStatsManager =
        AppContextHolder.component.getContext()
            .getSystemService(StringDecoder.decode(byteArrayOf(), 216)) as NetworkStatsManager

    @JvmField
    val connectivityManager: ConnectivityManager =
        AppContextHolder.component.getContext()
            .getSystemService(ByteStrings.decode(byteArrayOf(), 174)) as ConnectivityManager


    /**
     * Cellular is checked before Wi-Fi, so a network with both transports reports cellular; no
     * active network, or only other transports, yields -1.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun getActiveNetworkType(): Int {
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NetworkCapabilities.TRANSPORT_CELLULAR // cellular
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return NetworkCapabilities.TRANSPORT_WIFI // WiFi
            }
        }
        return -1
    }


    /**
     * Thresholds are strict: 1536 gives formatDecimal(1.5) plus the 1024-tier suffix, while
     * exactly 1024 falls to the raw-count branch; zero and negatives take the last branch.
     */
    fun formatBytes(bytes: Long): String {
        return when {
            bytes > 0 -> {
                when {
                    bytes.toDouble() > 1024.0 * 1024.0 * 1024.0 -> formatDecimal((bytes.toDouble() / (1024.0 * 1024.0 * 1024.0)).toFloat()) + StringDecoder.decode(byteArrayOf(), 85)
                    bytes.toDouble() > 1024.0 * 1024.0 -> formatDecimal((bytes.toDouble() / (1024.0 * 1024.0)).toFloat()) + StringDecoder.decode(byteArrayOf(), 107)
                    bytes.toFloat() > 1024.0f -> formatDecimal(bytes.toFloat() / 1024.0f) + StringDecoder.decode(byteArrayOf(), 201)
                    else -> ValueUtils.appendDecoded(byteArrayOf(), 106, StringBuilder().append(bytes))
                }
            }

            else -> ByteStrings.decode(byteArrayOf(), 217)
        }
    }

    /**
     * Uses the default locale, so the decimal separator follows device settings.
     */
    fun formatDecimal(value: Float): String = String.format(StringDecoder.decode(byteArrayOf(), 42), value)

    @JvmField
    val callbacks = arrayListOf<TimeRange>()

    @JvmField
    val job: CompletableJob = Job()

    /**
     * With no dispatcher given, coroutines launched here run on Dispatchers.Default, and
     * cancelling job cancels all of them.
     */
    @JvmField
    val scope = CoroutineScope(job)

    /**
     * Below M the check is skipped; on M and above, a null service makes the comparison false.
     */
    fun isUsageAccessGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appOps = context.getSystemService(StringDecoder.decode(byteArrayOf(), 116)) as AppOpsManager?
            appOps?.checkOpNoThrow(
                ByteStrings.decode(byteArrayOf(), 245),
                android.os.Process.myUid(), context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            true // Older APIs don't need this check
        }
    }
}
