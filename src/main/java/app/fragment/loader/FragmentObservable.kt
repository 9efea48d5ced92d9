/*
 * Resolves a route string to a Fragment through the router imported as AppLifecycleOwner and hands
 * it to one subscriber. Each subscription creates a FragmentDisposable, passes it to the observer,
 * then runs the lookup at once on the subscribing thread.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

import app.base.strings.codec.impl.ByteStrings
import app.base.text.builder.ValueUtils
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner

class FragmentObservable(val route: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = FragmentDisposable(observer)
        // onSubscribe comes before run so the observer holds the disposable and can dispose before
        // any event arrives.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class FragmentDisposable(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun run() {
            val obj: Any? = AppLifecycleOwner.getInstance().build(route).navigation()
            // A null result and any non-Fragment object both take the error branch.
            val fragment = obj as? Fragment
            if (fragment == null) {
                // Each terminal event is skipped once disposed, so a disposed observer receives
                // nothing.
                if (!isDisposed) {
                    observer.onError(NullPointerException(ValueUtils.appendToString(StringBuilder().append(ByteStrings.decode(byteArrayOf(), 18)), route, ')')))
                }
            } else if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        override fun onDispose() {

        }
    }
}
