/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.tertiaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;
import app.util.codec.StringCodec;

import io.reactivex.rxjava3.functions.Consumer;

public final class ServerErrorConsumer implements Consumer<Object> {

    public static final ServerErrorConsumer INSTANCE = new ServerErrorConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.tertiaryLiveData.setValue(new Outcome.Error(StringCodec.decode(new byte[]{}, 187), null));
    }
}
