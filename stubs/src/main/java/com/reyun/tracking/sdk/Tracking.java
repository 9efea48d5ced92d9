// Stand-in for Reyun tracking (com.reyun.tracking.sdk.Tracking): keeps its events in memory and the log, sends nothing.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import com.reyun.tracking.utils.IAttributionQueryListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tracking {
    private static final String TAG = "Tracking";
    private static final List<String> events = new ArrayList<>();
    private static boolean debugMode;
    private static String appKey;
    private static String channelId;
    private static String deviceId;
    private static IAttributionQueryListener attributionListener;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void initWithKeyAndChannelId(Context context, String key, String channel) {
        appKey = key;
        channelId = channel;
        record("init appKey=" + key + " channel=" + channel);
    }

    public static synchronized void exitSdk() {
        record("exit");
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            // A random UUID kept only for this process, not the device identifier the real SDK
            // reports.
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static void setRegisterWithAccountID(String accountId) {
        record("register account=" + accountId);
    }

    public static void setEvent(String eventName, Map<String, String> params) {
        record("event " + eventName + " " + params);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        record("payment " + transactionId + " " + paymentType + " " + currencyAmount + " " + currencyType);
    }

    public static void setAttributionQueryListener(IAttributionQueryListener listener) {
        // Stored but never called, so no attribution result ever arrives, unlike the real SDK.
        attributionListener = listener;
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    private static synchronized void record(String line) {
        events.add(line);
        if (debugMode) {
            Log.d(TAG, line);
        }
    }
}
