/*
 * ARouter provider for a long value: pushed to a ValueListener, read by a Kotlin suspend call
 * (fetchValue), plus a boolean LiveData state.
 */
package app.feature.module.BindingComponent.counter;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface CounterProvider extends IProvider {
    void setListener(ValueListener listener);

    Object fetchValue(Continuation<? super Long> continuation);

    MutableLiveData<Boolean> getStateLiveData();
}
