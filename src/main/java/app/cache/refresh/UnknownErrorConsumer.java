package app.cache.refresh;

import com.xc.tqh.StringDecoder;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.functions.Consumer;

public final class UnknownErrorConsumer implements Consumer<Object> {

    public static final UnknownErrorConsumer INSTANCE = new UnknownErrorConsumer();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        QueryRepository.quaternaryLiveData.setValue(new Outcome.Error(StringDecoder.decode(new byte[]{}, 26), null));
    }
}
