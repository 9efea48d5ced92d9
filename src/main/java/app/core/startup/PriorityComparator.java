/*
 * Comparator that sorts StartupTask instances by getPriority, highest first.
 */
package app.core.startup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders tasks by descending priority.
public final class PriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj1, T obj2) {
        // Arguments are swapped: for priorities 5 and 2, compareValues(2, 5) is negative, so 5
        // sorts first.
        return ComparisonsKt.compareValues(
                ((StartupTask) obj2).getPriority(),
                ((StartupTask) obj1).getPriority());
    }
}
