/*
 * Logs whether the device is charging each time its BroadcastReceiver gets a battery intent. The
 * status extra counts as charging when it equals BATTERY_STATUS_CHARGING or BATTERY_STATUS_FULL.
 * In that case the plug extra is compared with the USB and AC plug constants, and both results go
 * into one log line; otherwise a fixed not-charging message is logged.
 */
package app.packageinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.log.Log2
import app.strings.table.StringTable
import com.xc.text.StringDecoder

object ChargingStateReceiver {

    val logger = Log2.getOrCreateLogger(StringTable.decode(byteArrayOf(), 153))

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing status extra yields -1, which falls into the not-charging branch.
            val status = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 200), -1)
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL
            if (isCharging) {
                // Any plug value other than USB or AC, including a missing extra, logs both flags
                // as false.
                val chargePlug = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 11), -1)
                val usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB
                val acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC
                Log2.logFormattedInfo(
                    StringDecoder.decode(byteArrayOf(), 154),
                    StringTable.decode(byteArrayOf(), 32) + usbCharge + StringDecoder.decode(byteArrayOf(), 170) + acCharge
                )
            } else {
                Log2.logFormattedInfo(
                    StringDecoder.decode(byteArrayOf(), 92),
                    StringDecoder.decode(byteArrayOf(), 103)
                )
            }
        }
    }

}
