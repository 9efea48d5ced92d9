/*
 * View model built on BaseViewModel whose constructor creates two MutableLiveData instances.
 */
package app.stats.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.mvvm.BaseViewModel;

public final class SharedLiveDataViewModel extends BaseViewModel {

    public SharedLiveDataViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
