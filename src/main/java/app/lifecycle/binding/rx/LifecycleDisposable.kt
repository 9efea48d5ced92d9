/*
 * Ties RxJava streams to a disposed flag. dispose sets an AtomicBoolean and an ObservableBoolean,
 * and untilDisposed returns a transformer that ends a stream once that flag turns true. When built
 * with a LifecycleOwner, ON_DESTROY disposes and a later ON_CREATE resets both flags, so streams
 * composed after the reset run again. BooleanObservable turns the data-binding ObservableBoolean
 * into an Observable that emits true once and completes. It emits at subscription if the flag is
 * already set, or on the next change to true. UntilTransformer applies that trigger to each Rx
 * type with takeUntil, or with ambArray and an error for Completable.
 */
package app.lifecycle.binding.rx

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.callback.addLifecycleObserver
import app.lifecycle.LifecycleEventObserver2
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 生命周期订阅辅助类：在生命周期变化时应用过渡订阅的生命周期
 */
@Suppress("LeakingThis")
class LifecycleDisposable() : Disposable {

    /**
     * Registers an inner listener on the owner's lifecycle, so lifecycle events drive dispose and
     * the reset.
     */
    constructor(owner: LifecycleOwner) : this() {
        owner.lifecycle.addLifecycleObserver(LifecycleListener())
    }

    val disposed = AtomicBoolean(false)
    val flag = ObservableBoolean(false)

    override fun dispose() {
        // compareAndSet lets only the first of several concurrent dispose calls flip the flag, so
        // callbacks see a single false-to-true change.
        if (disposed.compareAndSet(false, true))
            flag.set(true)
    }

    override fun isDisposed(): Boolean = disposed.get()

    /**
     * Each call wraps the same flag in a new BooleanObservable. A stream composed after dispose
     * ends at once, because the trigger emits on subscription while the flag is true.
     */
    fun <T> untilDisposed(): UntilTransformer<T> = UntilTransformer(BooleanObservable(flag))

    inner class LifecycleListener : LifecycleEventObserver2 {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    if (isDisposed()) {//生命周期变化的时候重新订阅
                        // Only streams composed after this reset benefit; streams already ended by
                        // the earlier dispose stay ended.
                        if (disposed.compareAndSet(true, false))
                            flag.set(false)
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {//生命周期变化的时候取消订阅
                    if (!isDisposed())
                        dispose()
                }
                else -> {
                }
            }
        }
    }

    /*
    * 生命周期转化为Observable
    */
    class BooleanObservable(val source: ObservableBoolean) : Observable<Boolean>() {
        override fun subscribeActual(observer: Observer<in Boolean>) {
            val disposable = ObservableBooleanDisposable(observer)
            // onSubscribe comes before run, so the observer holds the disposable before any onNext
            // can reach it.
            observer.onSubscribe(disposable)
            disposable.run()
        }

        inner class ObservableBooleanDisposable(val observer: Observer<in Boolean>) : MainThreadDisposable(), Runnable {
            val callback = PropertyCallback(this@BooleanObservable, this)
            override fun onDispose() {
                source.removeOnPropertyChangedCallback(callback)
            }

            override fun run() {
                source.addOnPropertyChangedCallback(callback)
                // Property callbacks fire only on changes, so an already-true flag is pushed
                // through the callback by hand; the propertyId of 0 is not read there.
                if (source.get())
                    callback.onPropertyChanged(source, 0)
            }

            /**
             * 监测生命周期变化
             */
            inner class PropertyCallback(private val booleanObservable: BooleanObservable, private val disposable: ObservableBooleanDisposable) : OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                    val observable = sender as? ObservableBoolean ?: return
                    if (observable.get()) {
                        // Removing itself first means at most one emission per subscription, even
                        // if the flag later flips back and forth.
                        booleanObservable.source.removeOnPropertyChangedCallback(this)
                        // A subscriber that already disposed gets nothing; its onDispose has
                        // removed this callback too.
                        if (!disposable.isDisposed()) {
                            disposable.observer.onNext(true)
                            disposable.observer.onComplete()
                        }
                    }
                }
            }
        }
    }

    /**
     * 生命周期感应block
     */
    class UntilTransformer<T>(val trigger: Observable<*>) :
            ObservableTransformer<T, T>,
            FlowableTransformer<T, T>,
            SingleTransformer<T, T>,
            MaybeTransformer<T, T>,
            CompletableTransformer {
        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            return upstream.takeUntil(trigger);
        }

        override fun apply(upstream: Flowable<T>): Publisher<T> {
            // LATEST keeps only the newest trigger value if downstream lags, and one signal is
            // enough to stop the stream.
            return upstream.takeUntil(trigger.toFlowable(BackpressureStrategy.LATEST))
        }

        override fun apply(upstream: Single<T>): SingleSource<T> {
            // When the trigger emits first, takeUntil makes the Single end with a
            // CancellationException instead of a value.
            return upstream.takeUntil(trigger.firstOrError())
        }

        override fun apply(upstream: Maybe<T>): MaybeSource<T> {
            return upstream.takeUntil(trigger.firstElement())
        }

        override fun apply(upstream: Completable): CompletableSource {
            // Races upstream against the trigger mapped to an error: upstream completing first
            // wins, otherwise the flag turning true yields CancellationException("Disposed").
            return Completable.ambArray(upstream, trigger.flatMapCompletable(Function {
                return@Function Completable.error(CancellationException("Disposed"))
            }))
        }

        /**
         * Two transformers are equal only when they share the same trigger; separate untilDisposed
         * calls build separate triggers.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as UntilTransformer<*>
            return trigger == other.trigger
        }

        override fun hashCode(): Int = trigger.hashCode()

        override fun toString(): String = StringDecoder.decode(byteArrayOf(), 182) + trigger + "}"
    }
}
