/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.quaternaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;
import app.util.codec.StringCodec;

import io.reactivex.rxjava3.functions.Consumer;

public final class GenericErrorConsumer implements Consumer<Object> {

    public static final GenericErrorConsumer INSTANCE = new GenericErrorConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.quaternaryLiveData.setValue(new Outcome.Error(StringCodec.decode(new byte[]{}, 132), null));
    }
}
