/*
 * Connects a dialog fragment to an RxJava Observable. showDialog returns a new ResultObservable,
 * emitResult forwards values to its subscriber, and dispose completes and disposes that
 * subscriber. Only the result from the latest showDialog call is tracked. An emitter exists only
 * after subscription, so values emitted before anyone subscribes are dropped.
 */
package app.ui.dialog.rx

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import app.guard.calls.core.EncodedCalls
import app.guard.text.codec.core.StringDecoder
import app.log.Log2 as Logger
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fragment Dialog Observable，用于在一个对话框中监听返回值
 */
abstract class FragmentDialogObservable<R> : Disposable, LifecycleObserver {

    var currentResult: ResultObservable? = null

    fun showDialog(manager: FragmentManager, tag: String?, fragment: AppCompatDialogFragment): Observable<R> {
        val result = ResultObservable()
        // The previous subscriber is disposed without receiving onComplete.
        currentResult?.emitter?.dispose()
        currentResult = result

        val fragmentTagFind = manager.findFragmentByTag(tag)
        // A fragment already registered under this tag is not shown again. Instead, a message with
        // the tag is logged, then emitResult and dispose run on the new result.
        if (fragmentTagFind != null) {
            val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 138)).append(tag)
            val message = EncodedCalls.callForString(byteArrayOf(), 216, builder)
            Logger.logInfo(message?.toString())
            emitResult(createResult())
            dispose()
        } else {
            fragment.show(manager, tag)
        }
        return result
    }

    /**
     * 创建一个对应的 Result 结果对象
     */
    abstract fun createResult(): R

    /**
     * 向当前订阅者发送结果对象
     */
    fun emitResult(r: R) {
        // Reads currentResult once, so the checks and the send use the same instance.
        val currentResult1 = currentResult
        if (currentResult1 != null) {
            val emitter = currentResult1.emitter
            // Once disposed, an emitter silently drops further values.
            if (emitter != null && !emitter.isDisposed) {
                emitter.observer.onNext(r)
            }
        }
    }

    override fun dispose() {
        currentResult?.emitter?.let { emitter ->
            // 只通知一次完成
            if (!emitter.isDisposed && emitter.disposed.compareAndSet(false, true)) {
                emitter.observer.onComplete()
            }
            emitter.dispose()
        }
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 6).toString())
    }

    /**
     * Reports true when nothing has subscribed yet.
     */
    override fun isDisposed() = currentResult?.emitter?.isDisposed ?: true

    inner class ResultObservable : Observable<R>() {

        var emitter: ResultEmitter? = null

        /**
         * Each subscription replaces the emitter, so only the last subscriber receives results.
         */
        override fun subscribeActual(observer: Observer<in R>) {
            val resultEmitter = ResultEmitter(observer)
            emitter = resultEmitter
            observer.onSubscribe(resultEmitter)
        }

        inner class ResultEmitter(val observer: Observer<in R>): MainThreadDisposable() {

            /**
             * This flag guards the single onComplete and is separate from the disposable's own
             * state.
             */
            val disposed = AtomicBoolean()

            override fun onDispose() {
            }
        }
    }
}
