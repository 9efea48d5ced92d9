/*
 * Measures elapsed time from a wall-clock base and an elapsedRealtime base, less a stored elapsed
 * amount. getElapsedTime first uses the total from TimeTracker's singleton minus the stored
 * amount. When that total is not larger, it falls back to wall-clock time since the base, but only
 * if isClockConsistent accepts the clocks.
 */
package app.core.timing;

import android.os.SystemClock;

import app.logging.LogUtil;
import app.core.util.LogLevel;
import app.util.format.builder.StringBuilders;
import app.util.text.codec.impl.TextDecoder;

import com.xc.tqh.StringDecoder;

public final class ElapsedClock {
    public long wallClockBase;
    /**
     * Realtime reading compared against the wall-clock span to detect a clock jump.
     */
    public long elapsedRealtimeBase;
    public long storedElapsed;

    static {
        StringDecoder.decode(new byte[]{}, 217);
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 225)).append(this.storedElapsed)
                .append(StringDecoder.decode(new byte[]{}, 16)).append(this.wallClockBase)
                .append(StringDecoder.decode(new byte[]{}, 31)), this.elapsedRealtimeBase,
                ')');
    }

    // True when a stored value exists, or when wall clock and elapsed realtime advanced alike (within one second).
    public final boolean isClockConsistent() {
        long startTime = this.storedElapsed;
        if (startTime > 0) {
            return true;
        }
        long duration = System.currentTimeMillis() - this.wallClockBase;
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.elapsedRealtimeBase;
        String tag = TextDecoder.decode(new byte[]{}, 119);
        StringBuilder message = new StringBuilder();
        StringBuilders.appendDecoded(new byte[]{}, 96, message, duration);
        LogUtil.log(
                LogLevel.DEBUG,
                tag,
                message.append(StringDecoder.decode(new byte[]{}, 51)).append(elapsedRealtime).toString());
        // Example: a 5000 ms wall span against a 4200 ms realtime span differs by 800 and passes;
        // a 1500 ms gap fails.
        return Math.abs(duration - elapsedRealtime) < 1000;
    }

    public final long getElapsedTime() {
        TimeTracker.Companion companion = TimeTracker.Companion;
        long providedTime = companion.getInstance().getTotalElapsed();

        // Only a strictly larger total is used, so this branch is always positive; total 9000 with
        // stored 4000 gives 5000.
        if (providedTime > this.storedElapsed) {
            return providedTime - this.storedElapsed;
        }

        if (this.isClockConsistent()) {
            return System.currentTimeMillis() - this.wallClockBase;
        }

        // Zero when neither source can be used, rather than a skewed wall-clock span.
        return 0L;
    }
}
