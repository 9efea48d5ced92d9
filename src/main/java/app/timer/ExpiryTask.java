/*
 * TimerTask that, when its Timer fires it, logs the timeout it was built with and then marks the
 * view model as not stopped.
 */
package app.timer;

import app.log.Log2;
import app.text.codec.TextDecoder;
import com.xc.tqh.StringDecoder;

import java.util.TimerTask;

public final class ExpiryTask extends TimerTask {
    public final long timeoutMillis;
    public final TimerViewModel viewModel;

    public ExpiryTask(long timeoutMillis, TimerViewModel viewModel) {
        this.timeoutMillis = timeoutMillis;
        this.viewModel = viewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        Log2.INSTANCE.logFormattedWarn(StringDecoder.decode(new byte[]{}, 6), TextDecoder.decode(new byte[]{}, 15) + this.timeoutMillis + TextDecoder.decode(new byte[]{}, 113));
        // Uses postValue because run executes on the Timer's own thread, where setValue is not
        // allowed. Observers receive false later, on the main thread.
        this.viewModel.stoppedLiveData.postValue(false);
    }
}
