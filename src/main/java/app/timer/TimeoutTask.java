/*
 * TimerTask that, once fired, logs its timeout, posts false to the view model's pausedLiveData and
 * clears its isStopped flag.
 */
package app.timer;

import app.log.Log2;
import com.xc.tqh.StringDecoder;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final long timeoutMillis;
    public final TimerViewModel viewModel;

    public TimeoutTask(long timeoutMillis, TimerViewModel viewModel) {
        this.timeoutMillis = timeoutMillis;
        this.viewModel = viewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        Log2.INSTANCE.logFormattedWarn(StringDecoder.decode(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 235) + this.timeoutMillis + StringDecoder.decode(new byte[]{}, 60));
        this.viewModel.pausedLiveData.postValue(false);
        // This plain field write takes effect at once on the timer thread. The posted pause value
        // reaches observers only later, on the main thread.
        this.viewModel.isStopped = false;
    }
}
