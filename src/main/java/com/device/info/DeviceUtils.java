package com.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import app.core.util.AppHolder;

public final class DeviceUtils {

    public static String getWifiSsid() {
        WifiManager wifi = (WifiManager) AppHolder.INSTANCE.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static int getMusicVolume() {
        AudioManager audio = (AudioManager) AppHolder.INSTANCE.getContext().getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getPlugType() {
        Intent battery = AppHolder.INSTANCE.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    public static int getBatteryLevel() {
        BatteryManager manager = (BatteryManager) AppHolder.INSTANCE.getContext().getSystemService(Context.BATTERY_SERVICE);
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
