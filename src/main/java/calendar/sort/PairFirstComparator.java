package calendar.sort;

import java.util.Comparator;

import kotlin.Pair;

public final class PairFirstComparator implements Comparator {

    // Orders pairs by their first value as a string; null pairs go last.
    @Override
    public int compare(Object first, Object second) {
        Pair a = (Pair) first;
        Pair b = (Pair) second;
        if (a == null && b == null) {
            return 0;
        } else {
            return a == null ? 1 : b == null ? -1 : ((String) a.getFirst()).compareTo((String) b.getFirst());
        }
    }
}
