/*
 * Holds seven public static slots, each for a listener with create, resume, pause and destroy
 * callbacks taking an activity.
 */
package app.sdk.core.config.listener;

import android.app.Activity;

public final class ListenerRegistry {

    public interface ActivityListener {
        void onCreated(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onDestroyed(Activity activity);
    }

    /**
     * Slots start null and any code can reassign them, so callers must check for null before
     * invoking one.
     */
    public static ActivityListener firstListener;
    public static ActivityListener secondListener;
    public static ActivityListener thirdListener;
    public static ActivityListener fourthListener;
    public static ActivityListener fifthListener;
    public static ActivityListener sixthListener;
    public static ActivityListener seventhListener;
}
