/*
 * Appends the counter's current value and then atomically bumps it, so a counter at 5 appends 5
 * and becomes 6. It returns the builder's whole text.
 */
package app.util.format.support;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterFormat {
    public static String appendNext(AtomicInteger counter, StringBuilder builder) {
        return builder.append(counter.getAndIncrement()).toString();
    }
}
