/*
 * Holds one Handler bound to the main looper, shared through a static field, for posting work to
 * the UI thread.
 */
package app.config.events;

import android.os.Handler;
import android.os.Looper;

public final class EventProcessor {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
