/*
 * Keeps one device identifier in MMKV storage and mirrors it in cachedDeviceId. fetchDeviceId
 * reads the stored value first. Only when that value is empty does it query the telephony IMEI,
 * falling back to MEID. It then stores whatever it got, empty included, and returns a fresh read
 * from storage. On Android 10 and above, with no context or with the permission denied, an empty
 * string is stored, so later calls try the lookup again.
 */
package device.identity

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.auth.session.SdkRuntime
import app.lifecycle.util.AppContextHolder

object DeviceIdentity {
    @JvmField
    var cachedDeviceId: String = ""

    @JvmStatic
    fun loadCachedDeviceId(): String {
        // A missing key gives the default empty string, and a null result also becomes empty, so
        // this never returns null.
        val deviceId = SdkRuntime.mmkv().getString(app.common.text.codec.impl.StringCipher.decode(byteArrayOf(), 146), "") ?: ""
        cachedDeviceId = deviceId
        return deviceId
    }

    @SuppressLint("HardwareIds", "MissingPermission", "NewApi")
    @JvmStatic
    fun fetchDeviceId(): String {
        if (loadCachedDeviceId().isEmpty()) {
            var deviceImei: String? = ""
            val context = AppContextHolder.component.context
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10 及以上不读取 IMEI
                SdkRuntime.logger().output.log("", com.xc.tqh.StringDecoder.decode(byteArrayOf(), 36), null)
            } else if (null != context) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(com.xc.tqh.StringDecoder.decode(byteArrayOf(), 123)) != PackageManager.PERMISSION_GRANTED) {
                    // 无相关权限
                    SdkRuntime.logger().output.log("", app.common.text.codec.impl.StringCipher.decode(byteArrayOf(), 23), null)
                } else {
                    try {
                        val tm = context.getSystemService(com.xc.tqh.StringDecoder.decode(byteArrayOf(), 2)) as TelephonyManager
                        deviceImei = tm.imei
                        if (TextUtils.isEmpty(deviceImei)) {
                            deviceImei = tm.meid
                        }
                    } catch (e: Exception) {
                        // Exception and Error are both caught, so a failed lookup only logs and
                        // keeps whatever deviceImei already held.
                        SdkRuntime.logger().error(e.message)
                    } catch (e: Error) {
                        SdkRuntime.logger().error(e.message)
                    }
                }
            }
            // The telephony getters can return null. Normalizing here keeps both the stored value
            // and the String field non-null.
            if (deviceImei == null) {
                deviceImei = ""
            }
            SdkRuntime.mmkv().putString(com.xc.tqh.StringDecoder.decode(byteArrayOf(), 166), deviceImei)
            cachedDeviceId = deviceImei
        }
        // Reading back from storage instead of returning deviceImei also resets cachedDeviceId
        // from the stored copy.
        return loadCachedDeviceId()
    }
}
