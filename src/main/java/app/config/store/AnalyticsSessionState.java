/*
 * Keeps one process-wide instance whose start time, the wall-clock moment the process started, is
 * fixed when the class loads.
 */
package app.config.store;

import android.os.Process;
import android.os.SystemClock;

public final class AnalyticsSessionState {

    private static final AnalyticsSessionState INSTANCE = new AnalyticsSessionState();

    /**
     * Subtracts the uptime elapsed since process start from the current wall time; for example,
     * now 1,000,000, uptime 50,000 and start uptime 20,000 give 970,000.
     */
    public final long startTimeMillis =
            System.currentTimeMillis() - (SystemClock.uptimeMillis() - Process.getStartUptimeMillis());

    public static AnalyticsSessionState getInstance() {
        return INSTANCE;
    }

    public long getSessionStartTime() {
        return startTimeMillis;
    }
}
