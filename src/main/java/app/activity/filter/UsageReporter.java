/*
 * Sends analytics events through EventTracker and reports startup stages at most once each, in
 * rising order. currentStage and firstCallTime are static state shared across calls. A stage at or
 * below the last accepted one is dropped, and the time of the first accepted stage is the baseline
 * for the elapsed time attached to each stage event. One stage event can also trigger a single
 * extra report, controlled by an integer flag in the key-value store.
 */
package app.activity.filter;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.elvelix.stats.EventTracker;
import com.xc.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import app.config.store.AnalyticsSessionState;
import app.config.store.MmkvStore;
import app.config.store.DebugLog;
import app.util.format.strings.MessageBuilder;
import app.util.text.codec.decoder.TextDecoder;

public final class UsageReporter {
    public static int currentStage = -1;
    public static long firstCallTime = 0;

    /**
     * Values are copied into a Map<String, Object>, the type passed to trackEvent. A null params
     * map would throw on keySet.
     */
    public static void sendReport(String event, Map<String, String> params) {
        Map<String, Object> safeParams = new HashMap<>();
        for (String k : params.keySet()) {
            safeParams.put(k, params.get(k));
        }
        String message = MessageBuilder.buildMessage(new byte[]{}, 34, new StringBuilder(), event);
        DebugLog.debug(TextDecoder.decode(new byte[]{}, 188), message);
        EventTracker.trackEvent(event, safeParams);
    }

    public static void reportStage(int stage) {
        // Stages only move forward. After stage 2 is reported, calls with 1 or 2 return here and a
        // call with 3 proceeds. currentStage starts at -1, so the first accepted stage can be 0 or
        // higher.
        if (stage <= currentStage) {
            return;
        }
        currentStage = stage;
        // Zero means the baseline is unset. It is set once, on the first accepted stage, and later
        // stages measure time from it.
        if (firstCallTime == 0) {
            firstCallTime = System.currentTimeMillis();
        }
        // Stages other than 1 to 3 leave the name empty, so nothing is sent, although currentStage
        // has still moved up.
        String eventName = "";
        switch (currentStage) {
            case 1: eventName = TextDecoder.decode(new byte[]{}, 108); break;
            case 2: eventName = StringDecoder.decode(new byte[]{}, 65); break;
            case 3: eventName = StringDecoder.decode(new byte[]{}, 96); break;
        }
        if (eventName.length() > 0) {
            Map<String, String> p = new ArrayMap<>(1);
            p.put(TextDecoder.decode(new byte[]{}, 179), Build.CPU_ABI);
            long diff = System.currentTimeMillis() - firstCallTime;
            // Elapsed time is capped at 600000 ms, reported as -1 if the clock went backwards, and
            // otherwise rounded down to 100 ms. For example, 12345 becomes 12300 and 700000
            // becomes 600000.
            String dStr = "" +
                    ((diff > 600000) ? 600000 :
                            ((diff < 0) ? -1 :
                                    ((diff / 100) * 100)));
            p.put(StringDecoder.decode(new byte[]{}, 200), dStr);
            // For one stage name, an extra event carrying the same parameter map is sent before
            // the stage event itself.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, 176))) {
                sendReport(TextDecoder.decode(new byte[]{}, 40), p);
            }
            sendReport(eventName, p);
            if (TextUtils.equals(eventName,StringDecoder.decode(new byte[]{}, 194))) {
                // The extra report goes out only while the stored integer reads 0. A 1 is written
                // to the store before the report is sent.
                if (MmkvStore.getInt(StringDecoder.decode(new byte[]{}, 3), 0) == 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    AnalyticsSessionState sessionState = AnalyticsSessionState.getInstance();
                    long now = System.currentTimeMillis();
                    long sessionStartTime = sessionState.getSessionStartTime();
                    // If the clock is at or before the session start, the delta is 0 rather than
                    // negative.
                    long timeDelta = now > sessionStartTime ? (now - sessionStartTime) : 0;
                    String deltaText = MessageBuilder.appendLong(new StringBuilder(), timeDelta, "");
                    hashMap.put(TextDecoder.decode(new byte[]{}, 39), deltaText);
                    MmkvStore.putInt(StringDecoder.decode(new byte[]{}, 162), 1);
                    sendReport(StringDecoder.decode(new byte[]{}, 226), hashMap);
                }
            }
        }
    }
}
