/*
 * Runs when an RxJava source is subscribed, receiving its Disposable, and posts Outcome.Loading to
 * QueryRepository.secondaryLiveData.
 */
package app.cache.refresh;

import app.lifecycle.binding.rx.Outcome;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingBeginConsumer implements Consumer<Object> {

    public static final LoadingBeginConsumer INSTANCE = new LoadingBeginConsumer();

    @Override
    public final void accept(Object value) {
        Disposable disposable = (Disposable) value;
        QueryRepository.secondaryLiveData.postValue(new Outcome.Loading(null));
    }
}
