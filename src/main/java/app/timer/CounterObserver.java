/*
 * Observer for a LiveData of Integers. On each change it logs a warning with the view model's
 * current counterLiveData and stoppedLiveData values, then calls TimerViewModel.refresh. A value
 * of another type makes the cast throw, while null passes.
 */
package app.timer;

import androidx.lifecycle.Observer;

import app.log.Log2;
import app.text.codec.TextDecoder;
import com.xc.tqh.StringDecoder;

public final class CounterObserver<T> implements Observer<T> {
    public final TimerViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T newValue) {
        Integer count = (Integer) newValue;
        Log2.INSTANCE.logFormattedWarn(TextDecoder.decode(new byte[]{}, 19), StringDecoder.decode(new byte[]{}, 9) + this.viewModel.counterLiveData.getValue() + TextDecoder.decode(new byte[]{}, 163) + this.viewModel.stoppedLiveData.getValue());
        TimerViewModel.refresh(this.viewModel);
    }

    public CounterObserver(TimerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
