/*
 * Answers whether the device has a usable network with two independent checks on a
 * ConnectivityManager. isNetworkAvailable inspects the text of the active network's capabilities.
 * isNetworkConnected inspects the transport types, or the legacy active network info on older
 * releases. Both report false on any exception.
 */
package app.packageinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.xc.tqh.StringDecoder
import java.util.Locale

object NetworkUtils {

/**
 * 判断网路是否可用<br>
 *  需要<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />权限
 * @return true 可用,false 不可用
 */
fun isNetworkAvailable(context: Context): Boolean {
    try {
        // 得到网络连接信息
        val manager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 210)) as ConnectivityManager
        // 去进行判断网络是否连接
        val activeNetwork: Network? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.activeNetwork
        } else {
            null
        }
        // Below API 23 activeNetwork is taken as null, so on those releases this method always
        // returns false.
        if (activeNetwork == null) {
            return false
        }
        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
        // The string form of the capabilities is split and must give more than one piece. The
        // result is true only when the first piece, lowercased with the root locale so the device
        // language has no effect, contains the decoded text.
        networkCapabilities.toString().split().let {
            if (it.size > 1) {
                if (it[0].lowercase(Locale.ROOT).contains(StringDecoder.decode(byteArrayOf(), 123))) {
                    return true
                }
            }
        }
        return false
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun getConnectivityManager(context: Context): android.net.ConnectivityManager {
    // The service name is decoded at run time and cast without a null check, so a failed lookup
    // throws here. isNetworkConnected catches that and reports false.
    return context.getSystemService(StringDecoder.decode(byteArrayOf(),62)) as android.net.ConnectivityManager
}

//TODO 没有检测是V4还是V6
fun isNetworkConnected(context: Context): Boolean {
    try {
        val mConnectivityManager = getConnectivityManager(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val activeNetwork = mConnectivityManager.activeNetwork
            val networkCapabilities = mConnectivityManager.getNetworkCapabilities(activeNetwork)


            // Cellular, Wi-Fi and Ethernet transports count as connected. A null capabilities
            // object or any other transport gives false.
            return networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
                    || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        }else{
            // Below API 29 the deprecated NetworkInfo is used. With no active network it is null,
            // and the method falls through to false.
            val mActiveNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mActiveNetworkInfo != null) {
                return mActiveNetworkInfo.isConnected
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
}
