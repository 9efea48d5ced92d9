package ads.config;

import java.util.concurrent.Callable;

public final class LongCallable<V> implements Callable<Long> {
    public final long value;
    @Override
    public final Long call() {
        return value;
    }
    public LongCallable(long value) {
        this.value = value;
    }
}
