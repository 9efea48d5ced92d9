/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.secondaryLiveData.
 */
package app.cache.refresh;

import com.xc.tqh.StringDecoder;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.functions.Consumer;

public final class NetworkErrorConsumer implements Consumer<Object> {

    public static final NetworkErrorConsumer INSTANCE = new NetworkErrorConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.secondaryLiveData.setValue(new Outcome.Error(StringDecoder.decode(new byte[]{}, 200), null));
    }
}
