/*
 * Bridges an ad/config channel adapter to the Tracking SDK. init logs stored device identifiers,
 * turns on SDK debug mode and registers a listener with TaskScheduler, so tagged messages flow
 * into recordEvent. The SDK itself starts lazily through startSdk on the first event or payment,
 * guarded by a flag so it runs once per instance. onDestroy shuts the SDK down when the destroyed
 * activity's local class name matches the label in BannerConfig. Every other lifecycle and event
 * override does nothing.
 */
package com.dalvivia.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.device.info.DeviceUtils;
import com.reyun.tracking.sdk.Tracking;
import com.xc.text.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import ads.config2.ChannelAdapter;
import ads.config2.TaskScheduler;
import app.config.channel.report.ReportScheduler;
import app.config.store.DebugLog;
import app.config.store.TaskFinishCallback;
import app.config2.BannerConfig;
import app.activity.filter.PopupManager;
import app.util.strings.builder.StringHelper;
import app.util.text.codec.table.TextDecoder;

public class TrackingPlugin extends ChannelAdapter {

    public static final String TAG = null;

    /**
     * Set before any initialization work, so later calls return at once even if the first
     * initialization fails.
     */
    private boolean sdkStarted = false;
    private boolean initialized = false;

    // callback class
    private class MyEventListener implements TaskScheduler.Listener {

        /**
         * Forwards every scheduler message to the outer instance, so events arrive only after init
         * has registered this listener.
         */
        @Override
        public void onMessage(String tag, Map<String, String> map) {
            recordEvent(tag, map);
        }
    }

    @Override
    public boolean init(Context context) {
        // Repeat calls skip all setup and still report success.
        if (initialized) return true;
        initialized = true;
        DebugLog.debug(StringDecoder.decode(new byte[]{}, 121), TextDecoder.decode(new byte[]{}, 83));
        String value = StringDecoder.decode(new byte[]{}, 10) + DeviceUtils.getStoredPrimaryId() + TextDecoder.decode(new byte[]{}, 202) + DeviceUtils.getStoredSerial() + StringDecoder.decode(new byte[]{}, 232) + DeviceUtils.getStoredGuid() + StringDecoder.decode(new byte[]{}, 207) + DeviceUtils.getStoredCarrier();
        DebugLog.info(StringDecoder.decode(new byte[]{}, 73), value);

        Tracking.setDebugMode(true);

        // Registers under key 0, which makes this plugin the receiver of TaskScheduler messages.
        TaskScheduler.current().listeners.put(0, new MyEventListener());
        return true;
    }


    @Override
    public void onDestroy(Activity activity) {
        String msg = StringDecoder.decode(new byte[]{}, 17) + activity.getLocalClassName();
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 60), msg);
        // Exits the SDK only for the activity whose class name equals the configured label. Other
        // activities' destruction is just logged.
        if (TextUtils.equals(activity.getLocalClassName(), BannerConfig.getInstance().label)) {
            Tracking.exitSdk();
        }
    }

    /**
     * tag must be non-null because it is compared with equalsIgnoreCase. A null map is allowed and
     * logged with a placeholder text.
     */
    public void recordEvent(String tag, Map<String, String> map) {
        String label = TextDecoder.decode(new byte[]{}, 78);
        StringBuilder builder = new StringBuilder();
        StringHelper.appendDecoded(new byte[]{}, 182, builder, tag);
        DebugLog.debug(label, builder.append(StringDecoder.decode(new byte[]{}, 248)).append(map != null ? map.toString() : TextDecoder.decode(new byte[]{}, 173)).toString());

        // Ensures the SDK is initialized before any call below reaches it.
        startSdk();

        // The dispatch is case-insensitive. One tag registers the device id as the account id, one
        // reports a payment of 1, one is dropped, and every other tag is forwarded with its map.
        if (tag.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 18))) {
            Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
        } else if (tag.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 195))) {
            pay(1, 1, 1);
        } else if (!tag.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 84))) {
            Tracking.setEvent(tag, map);
        }

    }

    public void startSdk() {
        if (sdkStarted) return;
        sdkStarted = true;

        // The app key comes from stored values through the app context. The SDK is initialized
        // with the application, that key and the device channel id.
        String appKey = TaskFinishCallback.readValue(PopupManager.getInstance3().getContext(), StringDecoder.decode(new byte[]{}, 184));
        Tracking.initWithKeyAndChannelId(PopupManager.getInstance3().application, appKey, DeviceUtils.getChannelId());
        // Keys of three characters or fewer skip the delayed check and the report.
        if (appKey.length() > 3) {
            DeviceUtils.startDelayedCheck();
            String userId = DeviceUtils.getStoredUserId();
            // The report runs only when no user id is stored or the stored id equals one fixed
            // value.
            if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, StringDecoder.decode(new byte[]{}, 16))) {
                new ReportScheduler().runReport();
            }
        }
    }

    @Override
    public void pay(double amount, double price, int num) {
        startSdk();

        // The order id is the current time in milliseconds plus 455, as text, so two payments in
        // the same millisecond share an id.
        String orderId = "" + (System.currentTimeMillis() + 455);
        String iapid = StringHelper.concat("", num);
        // Item numbers 10 and 11 map to fixed item ids. Any other number keeps the default built
        // from num.
        if (num == 10) {
            iapid = StringDecoder.decode(new byte[]{}, 135);
        } else if (num == 11) {
            iapid = TextDecoder.decode(new byte[]{}, 47);
        }
        // Only amount is sent as the value, narrowed to float (for example 1 becomes 1.0f).
        Tracking.setPayment(orderId, iapid, StringDecoder.decode(new byte[]{}, 111), (float) (amount));
    }

    @Override
    public void pay(double amount, String name, int price_level, double amount2, int num) {
        startSdk();

        String orderId = "" + (System.currentTimeMillis() + 455);
        String iapid = StringHelper.concat("", num);
        if (num == 10) {
            iapid = TextDecoder.decode(new byte[]{}, 198);
        } else if (num == 11) {
            iapid = TextDecoder.decode(new byte[]{}, 236);
        }
        Tracking.setPayment(orderId, iapid, StringDecoder.decode(new byte[]{}, 140), (float) (amount));
    }

    /**
     * This override and the ones below are no-ops, so these adapter calls have no tracking effect
     * here.
     */
    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void event(Context context, String eventId) {
    }

    @Override
    public void event(Context context, String eventId, String label) {
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> attributes) {
    }

    @Override
    public void trackEvent(Context context, String eventId, HashMap<String, String> attributes) {
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onCreate(Activity act) {

    }
}
