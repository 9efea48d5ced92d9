/*
 * Tracks whether the screen is on or off from two sources and funnels both into
 * dispatchScreenState. One source is a broadcast receiver that matches intent actions against
 * decoded strings; the other is a display listener that reads the Display state.
 * dispatchScreenState debounces each direction separately using its own timestamp, then
 * notifyListeners calls every listener in the set while holding the monitor lock. register must
 * run with a Context before any events arrive, and the registered flag makes it act only once per
 * instance. The listeners field starts null, so nothing is notified until it is assigned.
 */
package app.display.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.log.Log2;

import com.text.codec.StringDecoder;

import java.util.Objects;
import java.util.Set;

public class ScreenStateMonitor {

    /** Singleton holder for lazy initialization. */
    public static class SingletonHolder {
        /**
         * Created only when SingletonHolder is first accessed, because the JVM initializes a
         * nested class lazily.
         */
        public static final ScreenStateMonitor instance = new ScreenStateMonitor();
    }

    /** Broadcast receiver listening for screen on / off events. */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getAction can return null, and a null action then matches neither branch below, so
            // it is only logged.
            String action = intent.getAction();

            Log2.logFormattedInfo(
                    StringDecoder.decode(new byte[]{}, 81),
                    app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 80) + action
            );

            // The comparison calls equals on the decoded string, so a null action never matches.
            // This branch dispatches off and the next dispatches on; any other action causes
            // nothing beyond the log line.
            if (app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 242).equals(action)) {
                ScreenStateMonitor.dispatchScreenState(ScreenStateMonitor.this, false);
            } else if (app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 8).equals(action)) {
                ScreenStateMonitor.dispatchScreenState(ScreenStateMonitor.this, true);
            }
        }
    };

    /** Display listener for display state changes. */
    public final DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) { }

        @Override
        public void onDisplayRemoved(int displayId) { }

        @Override
        public void onDisplayChanged(int displayId) {
            // displayManager is set only inside register, so display events seen before that are
            // dropped by this null check.
            DisplayManager manager = ScreenStateMonitor.this.displayManager;
            if (manager != null) {
                Display display = manager.getDisplay(displayId);
                if (display != null) {
                    Log2.logFormattedInfo(
                            app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 255),
                            StringDecoder.decode(new byte[]{}, 172) + display.getState()
                    );

                    // Display states other than ON and OFF are logged but never dispatched.
                    if (display.getState() == Display.STATE_ON) {
                        ScreenStateMonitor.dispatchScreenState(ScreenStateMonitor.this, true);
                    } else if (display.getState() == Display.STATE_OFF) {
                        ScreenStateMonitor.dispatchScreenState(ScreenStateMonitor.this, false);
                    }
                }
            }
        }
    };

    /** Debounce timestamp for SCREEN_ON. */
    public volatile long lastOnTime;

    /** Debounce timestamp for SCREEN_OFF. */
    public volatile long lastOffTime;

    /** DisplayManager used for display state queries. */
    public DisplayManager displayManager;

    /** Internal listener set for state callbacks. */
    public Set<ScreenStateListener> listeners;

    /** Flag indicating whether receivers are registered. */
    public boolean registered;

    /**
     * Private, so SingletonHolder.instance is the only instance.
     */
    private ScreenStateMonitor() {
    }

    /** Emits a debounced screen state change event. */
    public static void dispatchScreenState(ScreenStateMonitor monitor, boolean isScreenOn) {
        Objects.requireNonNull(monitor);

        long now = System.currentTimeMillis();

        if (isScreenOn) {
            // The timestamp is updated even when the event is suppressed. For example, with ons at
            // 1000, 1300 and 1700 ms, only 1000 notifies, because the gaps of 300 and 400 are each
            // under 500. The first event notifies because lastOnTime starts at 0. When the
            // receiver and the display listener report the same change within 500 ms, listeners
            // are notified once.
            long elapsed = now - monitor.lastOnTime;
            monitor.lastOnTime = now;

            if (elapsed > 500) {
                monitor.notifyListeners(true);
            }
        } else {
            long elapsed = now - monitor.lastOffTime;
            monitor.lastOffTime = now;

            if (elapsed > 500) {
                monitor.notifyListeners(false);
            }
        }
    }

    /** Registers receivers and display listener. */
    public synchronized void register(Context context) {
        // The check and the set happen under the lock, so concurrent calls register once. A
        // registration that throws is not retried.
        if (registered) {
            return;
        }
        registered = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, 139));
        filter.addAction(app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 9));

        // Failures are swallowed, so the display listener is still registered even when the
        // receiver is not.
        try {
            context.registerReceiver(screenReceiver, filter);
        } catch (Throwable ignored) { }

        displayManager = (DisplayManager) context.getSystemService(
                app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 241)
        );

        if (displayManager != null) {
            try {
                // A null handler delivers callbacks on the calling thread's Looper.
                displayManager.registerDisplayListener(displayListener, null);
            } catch (Throwable ignored) { }
        }
    }

    /** Notifies all registered listeners about a changed screen state. */
    public final synchronized void notifyListeners(boolean isScreenOn) {
        // Listeners run while the monitor lock is held.
        Set<ScreenStateListener> set = listeners;
        if (set != null) {
            for (ScreenStateListener listener : set) {
                listener.onScreenStateChanged(isScreenOn);
            }
        }
    }

    /** Listener interface for screen state change events. */
    public interface ScreenStateListener {
        void onScreenStateChanged(boolean isScreenOn);
    }
}
