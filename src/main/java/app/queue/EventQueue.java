package app.queue;

import com.xc.tqh.StringDecoder;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueue<T> {

    public final ConcurrentLinkedQueue<T> queue;

    static {
        // The decoded value is not used; the call runs only for its side effects.
        StringDecoder.decode(new byte[]{}, 190);
    }

    public EventQueue() {
        this.queue = new ConcurrentLinkedQueue<>();
    }
}
