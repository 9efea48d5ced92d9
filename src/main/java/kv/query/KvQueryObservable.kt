/*
 * Turns a KvQuery into an Observable of AnimationListenerSet. Each subscription creates a
 * QueryDisposable, passes it to the observer, then runs it on the subscribing thread. Running
 * builds a single from KvSingleFactory and subscribes an inner consumer to it. The consumer turns
 * a non-null result into onNext followed by onComplete, and a null result into an error. It sends
 * nothing once the observer has disposed.
 */
package kv.query

import app.kv.rx.AnimationListenerSet
import app.kv.rx.KvConsumer
import app.kv.rx.KvSingleFactory
import app.lifecycle.util.AppContextHolder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class KvQueryObservable(val query: KvQuery) : Observable<AnimationListenerSet>() {

    override fun subscribeActual(observer: Observer<in AnimationListenerSet>) {
        val queryDisposable = QueryDisposable(observer)

        // The observer receives the disposable before run starts, so it can dispose before any
        // result arrives.
        observer.onSubscribe(queryDisposable)
        queryDisposable.run()
    }

    inner class QueryDisposable(val downstream: Observer<in AnimationListenerSet>) :MainThreadDisposable(), Runnable {

        val consumer = object : KvConsumer<AnimationListenerSet> {
            override fun accept(t: AnimationListenerSet?) {

                if(null == t){
                    if(!isDisposed){
                        downstream.onError(NullPointerException(StringDecoder.decode(byteArrayOf(), 10)))
                    }
                }else{
                    // Disposal is checked here because the lookup itself is never cancelled.
                    if(!isDisposed){
                        downstream.onNext(t)
                        downstream.onComplete()
                    }
                }
            }
        }

        override fun onDispose() {

        }

        override fun run() {
            // A non-zero mode looks the value up by id, otherwise by key.
            val single = if(query.mode != 0){
                KvSingleFactory.ofInt(AppContextHolder.component.getContext(), query.mode)
            }else {
                KvSingleFactory.ofKey(AppContextHolder.component.getContext(), query.key)
            }

            single.subscribe(consumer)

        }
    }

}
