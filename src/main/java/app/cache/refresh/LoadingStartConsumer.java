/*
 * Runs when an RxJava source is subscribed, receiving its Disposable, and posts Outcome.Loading to
 * QueryRepository.tertiaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingStartConsumer implements Consumer<Object> {

    public static final LoadingStartConsumer INSTANCE = new LoadingStartConsumer();

    @Override
    public final void accept(Object value) {
        Disposable disposable = (Disposable) value;
        QueryRepository.tertiaryLiveData.postValue(new Outcome.Loading(null));
    }
}
