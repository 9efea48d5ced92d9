package app.timer;

import androidx.lifecycle.MutableLiveData;

import app.ui.mvvm.BaseViewModel;
import com.xc.tqh.StringDecoder;

public final class StatusViewModel extends BaseViewModel {
    // Decodes a string at class load; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{}, 169);
    }

    public StatusViewModel() {
        new MutableLiveData();
    }
}
