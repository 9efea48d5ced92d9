/*
 * Reacts to a readiness flag: once ValueChecks accepts the observed value, it wires startup
 * listeners. The first accepted emission per EventTracker registers a FontScaleObserver on session
 * live data, and every accepted emission adds two listeners to the PageManager under decoded keys.
 */
package app.state.observer;

import androidx.lifecycle.Observer;

import app.ads.events.AdEventReporter;
import app.ads.events.AnalyticsListener;
import app.ads.events.EventTracker;
import app.ads.events.FontScaleObserver;
import app.nav.tabs.PageManager;
import app.session.state.SessionManager;

import com.evvetor.core.StartupInitializer;
import com.text.codec.StringDecoder;

import java.util.Objects;

public final class StateObserver implements Observer {

    public static final StateObserver instance = new StateObserver();

    @Override
    public final void onChanged(Object isReady) {
        // A value that is not a Boolean throws ClassCastException here.
        Boolean ready = (Boolean) isReady;
        // Reads the startup status; the value itself is not used.
        int status = StartupInitializer.status;

        if (app.strings.checks.runtime.ValueChecks.isTrue(new byte[]{}, 85, ready)) {
            Objects.requireNonNull(EventTracker.companion);
            EventTracker value = EventTracker.instance.getValue();

            // compareAndSet makes the FontScaleObserver registration happen at most once per
            // EventTracker value, even when readiness fires repeatedly.
            if (value.initialized.compareAndSet(false, true)) {
                SessionManager.companion.getInstance().liveData
                        .observeForever(new FontScaleObserver(value));
            }

            // Unlike the guarded block above, these addListener calls run on every accepted
            // emission.
            PageManager.Companion companion = PageManager.companion;
            companion.getInstance().addListener(
                    app.strings.util.bytestrings.decoder.StringDecoder.decode(new byte[]{}, 222),
                    new AnalyticsListener()
            );
            companion.getInstance()
                    .addListener(
                            StringDecoder.decode(new byte[]{}, 109),
                            new AdEventReporter()
                    );
        }
    }
}
