package app.startup.proxy;

import com.xc.tqh.StringDecoder;

import app.util.text.StringBuilders;
import app.common.util.text.TextDecoder;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IntPair))
            return false;
        IntPair other = (IntPair) o;
        return first == other.first && second == other.second;
    }

    @Override
    public int hashCode() {
        int result = first;
        result = 31 * result + second;
        return result;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 87))
                .append(first).append(StringDecoder.decode(new byte[]{}, 77)), second,
                ')');
    }
}
