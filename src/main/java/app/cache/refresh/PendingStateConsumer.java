/*
 * Runs when an RxJava source is subscribed, receiving its Disposable, and posts Outcome.Loading to
 * QueryRepository.quaternaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class PendingStateConsumer implements Consumer<Object> {

    public static final PendingStateConsumer INSTANCE = new PendingStateConsumer();

    @Override
    public final void accept(Object value) {
        Disposable disposable = (Disposable) value;
        QueryRepository.quaternaryLiveData.postValue(new Outcome.Loading(null));
    }
}
