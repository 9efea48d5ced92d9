/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.secondaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;
import app.util.codec.StringCodec;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer<Object> {

    public static final ErrorMessageConsumer INSTANCE = new ErrorMessageConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.secondaryLiveData.setValue(new Outcome.Error(StringCodec.decode(new byte[]{}, 159), null));
    }
}
