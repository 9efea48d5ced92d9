/*
 * Tracks whether the device is charging over USB: one shared instance, reached through
 * InstanceHolder, holds the isCharging flag, and its broadcast receiver rewrites that flag from
 * each battery intent passed to onReceive.
 */
package power.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class BatteryReceiver {

  public boolean isCharging = false;

  private BatteryReceiver() {

  }

  public static class InstanceHolder {
    public static final BatteryReceiver INSTANCE = new BatteryReceiver();
  }

   public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
          status == BatteryManager.BATTERY_STATUS_FULL;

      if (isCharging) {
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

        // Charging over AC or any non-USB source, or a missing plug extra (default -1), still sets
        // the flag to false here.
        BatteryReceiver.this.isCharging = usbCharge;
      } else {
        BatteryReceiver.this.isCharging = false;
      }
    }
  };
}
