/*
 * Filters activity lifecycle events using a master switch and a name blocklist, then forwards
 * created and resumed events to the ad controller and to up to seven optional registry listeners.
 * The static fields hold state shared with the lifecycle callback class. enabled turns forwarding
 * on, blockedNames holds the name fragments to skip, and lastActivity records resumes that happen
 * while forwarding is off. isAllowed is also called for pause and destroy events, so one blocklist
 * governs all four forwarded events.
 */
package app.activity.filter;

import android.app.Activity;
import android.text.TextUtils;

import com.xc.codec.StringDecoder;

import app.sdk.core.config.listener.ListenerRegistry;
import app.config.store.DebugLog;
import app.util.format.strings.MessageBuilder;
import app.util.text.codec.decoder.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;

public final class ActivityFilter {
    public static ActionHandler settings;
    public static boolean active = false;
    public static boolean ready = false;
    public static boolean enabled = false;
    /**
     * Entries are matched case-insensitively as substrings in either direction; when this is null
     * no name is blocked.
     */
    public static JSONArray blockedNames;
    /**
     * Only onResumed writes this, and only while enabled is false, so it holds the latest activity
     * resumed before forwarding was switched on.
     */
    public static Activity lastActivity = null;

    public static void onCreated(Activity activity) {
        // When forwarding is off, created events are dropped and nothing is recorded, unlike
        // onResumed.
        if (!enabled) {
            return;
        }
        if (activity != null && isAllowed(activity.getLocalClassName())) {
            // The ad controller handles the activity before any registry listener sees it.
            AdController.getInstance().onCreate(activity);
            DebugLog.info(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 176));
            // Each of the seven listener slots is optional and null-checked, and the slots are
            // called in fixed order from first to seventh.
            if (ListenerRegistry.firstListener != null) {
                ListenerRegistry.firstListener.onCreated(activity);
            }
            if (ListenerRegistry.secondListener != null) {
                ListenerRegistry.secondListener.onCreated(activity);
            }
            if (ListenerRegistry.thirdListener != null) {
                ListenerRegistry.thirdListener.onCreated(activity);
            }
            if (ListenerRegistry.fourthListener != null) {
                ListenerRegistry.fourthListener.onCreated(activity);
            }
            if (ListenerRegistry.fifthListener != null) {
                ListenerRegistry.fifthListener.onCreated(activity);
            }
            if (ListenerRegistry.sixthListener != null) {
                ListenerRegistry.sixthListener.onCreated(activity);
            }
            if (ListenerRegistry.seventhListener != null) {
                ListenerRegistry.seventhListener.onCreated(activity);
            }
        }
    }

    public static void onResumed(Activity activity) {
        if (!enabled) {
            // The activity is recorded even though nothing is forwarded, so the most recent resume
            // is not lost while disabled.
            lastActivity = activity;
            return;
        }
        if (enabled && activity != null && isAllowed(activity.getLocalClassName())) {
            // The event is logged first, then the ad controller gets onResume, then the listeners
            // are called in slot order, matching onCreated.
            String message = StringDecoder.decode(new byte[]{}, 241) + activity.getLocalClassName();
            DebugLog.info(TextDecoder.decode(new byte[]{}, 152), message);
            AdController.getInstance().onResume(activity);

            if (ListenerRegistry.firstListener != null) {
                ListenerRegistry.firstListener.onResumed(activity);
            }
            if (ListenerRegistry.secondListener != null) {
                ListenerRegistry.secondListener.onResumed(activity);
            }
            if (ListenerRegistry.thirdListener != null) {
                ListenerRegistry.thirdListener.onResumed(activity);
            }
            if (ListenerRegistry.fourthListener != null) {
                ListenerRegistry.fourthListener.onResumed(activity);
            }
            if (ListenerRegistry.fifthListener != null) {
                ListenerRegistry.fifthListener.onResumed(activity);
            }
            if (ListenerRegistry.sixthListener != null) {
                ListenerRegistry.sixthListener.onResumed(activity);
            }
            if (ListenerRegistry.seventhListener != null) {
                ListenerRegistry.seventhListener.onResumed(activity);
            }
        }
    }

    /**
     * Returns false as soon as the name and any non-empty entry contain one another after
     * lowercasing. For example, the name ui.MainActivity is blocked by the entry "main", because
     * "ui.mainactivity" contains it, and also by the entry "ui.mainactivity.x", which contains the
     * name.
     */
    public static boolean isAllowed(String activityName) {
        String message = MessageBuilder.buildMessage(new byte[]{}, 49, new StringBuilder(), activityName);
        DebugLog.info(StringDecoder.decode(new byte[]{}, 149), message);
        // An empty or null name, or a null list, skips the loop, so the result is true.
        if (!TextUtils.isEmpty(activityName) && blockedNames != null) {
            for (int i = 0; i < blockedNames.length(); i++) {

                try {
                    activityName = activityName.toLowerCase();
                    String blockedName = blockedNames.getString(i);
                    blockedName = blockedName.toLowerCase();
                    // Empty entries must be skipped because every string contains the empty
                    // string, which would block every name.
                    if (TextUtils.isEmpty(blockedName)) {
                        continue;
                    }
                    // Checking both directions lets an entry be either a fragment of the name or a
                    // longer name that includes it.
                    if (activityName.contains(blockedName) || blockedName.contains(activityName)) {
                        DebugLog.info(StringDecoder.decode(new byte[]{}, 182), TextDecoder.decode(new byte[]{}, 26) + activityName);
                        return false;
                    }
                } catch (JSONException e) {
                    // If an entry cannot be read, its stack trace is printed and the loop moves on
                    // to the next entry instead of failing.
                    e.printStackTrace();
                }
            }
        }
        DebugLog.info(StringDecoder.decode(new byte[]{}, 3), MessageBuilder.buildLabel(new byte[]{}, 129, new StringBuilder(), activityName));
        return true;
    }
}
