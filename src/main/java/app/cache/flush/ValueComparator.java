/*
 * Comparator whose compare runs a string-keyed state loop that may null-check both arguments as
 * FragmentHandler and may set a local Integer. It then returns the comparison of that Integer with
 * itself. Both sides of that final comparison are always the same value, so any result it returns
 * is 0. A stable sort using it therefore keeps elements in their existing relative order.
 */
package app.cache.flush;

import java.util.Comparator;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator<T> {
    // Control flow is driven by the hash of a state string; each case sets the next state.
    @Override
    public final int compare(T a, T b) {
        // Starts as null and is set to 0 in only one state; either way it is the only input to the
        // final comparison.
        Integer i = null;
        String str = "\u06eb\u06d8\u06e2\u06e6\u06e5\u06e6\u06dc\u06eb\u06e1\u06e1\u06e0\u06d7\u06d7\u06d6\u06dc\u06e2\u06e5\u06d8\u06eb\u06eb\u06e2\u06eb\u06da\u06d6\u06e8\u06e4\u06e6\u06e7\u06d6\u06e6";
        while (true) {
            // The switch key is the string's hash mixed with fixed XOR constants; a key that
            // matches no case goes to default and re-enters the switch with the string unchanged.
            switch (str.hashCode() ^ 0x20 ^ 0xbb ^ 0x178 ^ 0x36e20a76) {
                case -1766620518:
                    str = "\u06e1\u06e7\u06e8\u06d8\u06e8\u06e0\u06dc\u06d8\u06e2\u06e0\u06d9\u06df\u06df\u06e0\u06dc\u06ec\u06dc\u06db\u06e6\u06e4\u06e2\u06d8\u06e2\u06e7\u06d9\u06e5\u06d8\u06ec\u06e1\u06e7\u06d8\u06d6\u06e1\u06e7";
                    continue;
                case -1182699047:
                    i = 0;
                    str = "\u06e8\u06d8\u06db\u06e4\u06e1\u06e6\u06d8\u06d7\u06e2\u06d8\u06e6\u06d6\u06d8\u06dc\u06e6\u06eb\u06e4\u06d7\u06df\u06df\u06d9\u06db\u06da\u06e5\u06d8\u06d8\u06eb\u06d8\u06d8\u06da\u06eb\u06e4\u06e6\u06e4\u06d7\u06e2\u06eb\u06e5\u06d8";
                    continue;
                case -772119588:
                    str = "\u06da\u06e4\u06d6\u06db\u06e1\u06e1\u06df\u06da\u06e0\u06eb\u06e0\u06e1\u06eb\u06e8\u06d6\u06d8\u06e4\u06da\u06db\u06d9\u06eb\u06dc\u06d8\u06db\u06df\u06db\u06da\u06d6\u06e4\u06eb\u06d9\u06d7\u06e0\u06e0\u06e4\u06d9\u06ec\u06d6\u06d8\u06e8\u06e8\u06d6\u06d8\u06e2\u06d7\u06e1\u06e7\u06e7\u06dc\u06e8\u06e5\u06e8\u06d8\u06ec\u06db\u06d9\u06d7\u06e7\u06eb";
                    continue;
                case -236176268:
                    {
                        // The cast runs before the null check, so an argument that is not a
                        // FragmentHandler throws ClassCastException here, while null passes the
                        // cast and then makes requireNonNull throw NullPointerException.
                        Objects.requireNonNull((FragmentHandler) a);
                        str = "\u06e5\u06dc\u06d6\u06d8\u06e0\u06d6\u06d6\u06ec\u06e8\u06d7\u06ec\u06d6\u06df\u06db\u06e1\u06e5\u06d8\u06e4\u06e0\u06e7\u06ec\u06df\u06e1\u06d9\u06e8\u06d8\u06e8\u06e6\u06e4\u06e8\u06e2\u06e0\u06e5\u06e5\u06e1\u06d8\u06e0\u06db\u06d9\u06eb\u06e1\u06d8\u06d8\u06e5\u06d7\u06dc\u06d8\u06dc\u06e4\u06e7\u06e1\u06da\u06e1\u06d8\u06eb\u06e2\u06e1\u06e0\u06e1";
                        continue;
                    }
                case 685511959:
                    str = "\u06eb\u06e5\u06e1\u06e7\u06ec\u06dc\u06d8\u06d8\u06e8\u06e1\u06db\u06df\u06e0\u06e1\u06d8\u06e4\u06e7\u06e7\u06d9\u06d7\u06e6\u06db\u06d6\u06d8\u06dc\u06dc\u06d9\u06e7\u06eb\u06d7";
                    continue;
                case 892704238:
                    // Both arguments are the same reference, so compareValues(0, 0) and
                    // compareValues(null, null) each give 0; null ordering only matters when
                    // exactly one side is null, which cannot happen here.
                    return ComparisonsKt.compareValues(i, i);
                case 1956993268:
                    {
                        Objects.requireNonNull((FragmentHandler) b);
                        str = "\u06db\u06eb\u06d6\u06e2\u06e1\u06dc\u06d8\u06e7\u06e5\u06e4\u06e7\u06e4\u06dc\u06d8\u06e4\u06e6\u06df\u06eb\u06d8\u06e0\u06eb\u06da\u06e0\u06e4\u06e6\u06e2\u06db\u06e4\u06d8\u06d9\u06dc\u06e6\u06df\u06e1\u06e7\u06dc\u06e6\u06dc\u06d9\u06e4\u06eb\u06e4\u06e1\u06d6\u06da\u06d7\u06e6\u06e2\u06e6\u06dc\u06d8";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }
}
