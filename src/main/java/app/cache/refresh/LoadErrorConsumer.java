/*
 * Handles an RxJava error by ignoring the throwable and publishing an Outcome.Error with a decoded
 * message to QueryRepository.tertiaryLiveData.
 */
package app.cache.refresh;

import com.xc.tqh.StringDecoder;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadErrorConsumer implements Consumer<Object> {

    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.tertiaryLiveData.setValue(new Outcome.Error(StringDecoder.decode(new byte[]{}, 154), null));
    }
}
