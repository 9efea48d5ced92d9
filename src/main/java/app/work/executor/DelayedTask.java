package app.work.executor;

import com.xc.tqh.StringDecoder;

import app.config.store.DebugLog;
import app.util.strings.codec.ByteStrings;

public class DelayedTask extends BaseTask {

    public final long delayMillis;
    public final Runnable action;

    public DelayedTask(long delayMillis, Runnable action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public void doWork() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        DebugLog.debug(StringDecoder.decode(new byte[]{54}, 225), ByteStrings.decode(new byte[]{}, 167) + sequence);
        action.run();
    }
}
