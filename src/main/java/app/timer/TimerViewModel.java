package app.timer;

import androidx.lifecycle.MutableLiveData;

import app.ui.mvvm.BaseViewModel;

public final class TimerViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> counterLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> stoppedLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> pausedLiveData = new MutableLiveData<>();

    /** True once both the pause and the stop have run out; the countdown screen acts on it. */
    public final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    public boolean isStopped = true;

    public static void refresh(TimerViewModel viewModel) {
        boolean done = Boolean.FALSE.equals(viewModel.pausedLiveData.getValue())
                && Boolean.FALSE.equals(viewModel.stoppedLiveData.getValue());
        if (!Boolean.valueOf(done).equals(viewModel.statusLiveData.getValue())) {
            viewModel.statusLiveData.setValue(done);
        }
    }
}
