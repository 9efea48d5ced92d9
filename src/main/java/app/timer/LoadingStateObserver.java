/*
 * Observer for a LiveData of Booleans. Each change logs the view model's pausedLiveData and
 * stoppedLiveData values and then calls TimerViewModel.refresh. A non-Boolean value makes the cast
 * throw ClassCastException.
 */
package app.timer;

import androidx.lifecycle.Observer;

import app.log.Log2;
import com.xc.tqh.StringDecoder;

public final class LoadingStateObserver<T> implements Observer<T> {
    public final TimerViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T newValue) {
        Boolean paused = (Boolean) newValue;
        Log2.INSTANCE.logFormattedWarn(StringDecoder.decode(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 218) + this.viewModel.pausedLiveData.getValue() + StringDecoder.decode(new byte[]{}, 29) + this.viewModel.stoppedLiveData.getValue());
        TimerViewModel.refresh(this.viewModel);
    }

    public LoadingStateObserver(TimerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
