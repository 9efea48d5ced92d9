/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.primaryLiveData.
 */
package app.cache.refresh;

import com.xc.tqh.StringDecoder;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorStateConsumer implements Consumer<Object> {

    public static final ErrorStateConsumer INSTANCE = new ErrorStateConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.primaryLiveData.setValue(new Outcome.Error(StringDecoder.decode(new byte[]{}, 112), null));
    }
}
