/*
 * Immutable grid coordinate that works as a value key: equality and hash come from both fields,
 * and toString builds a text form ending in a closing parenthesis.
 */
package app.cache.store;

import com.xc.tqh.StringDecoder;

public final class GridPoint {
    
    public final int y;
    
    public final int x;

    public GridPoint(int y, int x) {
        this.y = y;
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GridPoint)) {
            return false;
        } else {
            GridPoint point = (GridPoint) other;
            if (y != ((GridPoint) other).y) {
                return false;
            } else {
                return x == point.x;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes both fields, e.g. y=2, x=5 gives 2*31+5 = 67; equal points always get the same
        // hash.
        return y * 31 + x;
    }

    @Override
    public String toString() {
        // The text is a decoded prefix, then y, a decoded separator, x, and finally ')'.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 34));
        sb.append(y).append(StringDecoder.decode(new byte[]{}, 45));
        sb.append(x).append(')');
        String toString = sb.toString();
        return toString;
    }
}
