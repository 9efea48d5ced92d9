/*
 * Builds an Observable that yields one Fragment for a tab item after checking the item and looking
 * up a factory through ARouter. A null item or one of an unexpected type ends in an error
 * Observable rather than a thrown exception. Otherwise the item goes through the lifecycle compose
 * step, then RouteMapper turns it into a FragmentSupplier, and the last map calls get() on that
 * supplier to produce the Fragment.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import app.fragment.factory2.FragmentFactoryProvider
import app.cache2.StartupGuard
import ads.config.ConfigStore
import app.lifecycle.binding.rx.LifecycleDisposable
import app.lifecycle.util.AppContextHolder
import app.lifecycle.util.SaveStateRxFragment
import app.log.Log2
import com.alibaba.android.arouter.launcher.ARouter as AppLifecycleOwner
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

class FragmentRouteLoader(@JvmField val provider: SaveStateRxFragment, @JvmField val request: ConfigStore.TabItem?) {
    fun loadFragment(): Observable<Fragment> {
        // A null item is reported to the subscriber as a NullPointerException error instead of
        // being thrown from this method.
        if (request == null) {
            Log2.logInfo(StringDecoder.decode(byteArrayOf(), 4))
            // The message is stored XOR-chained and decoded in place
            val bytes = byteArrayOf()
            var index = 29
            while (true) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                if (1 > previous) {
                    bytes[0] = (bytes[0].toInt() xor 52).toByte()
                    return Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                }
                index = previous
            }
        }
        // Only one tab type is accepted here; any other type is logged together with its value and
        // ends in an IllegalStateException error.
        if (request.type != StringDecoder.decode(byteArrayOf(), 161)) {
            Log2.logInfo(StringDecoder.decode(byteArrayOf(), 18) + request.type)
            // The message is stored XOR-chained and decoded in place
            val bytes = byteArrayOf()
            var index = 29
            while (true) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                if (1 > previous) {
                    bytes[0] = (bytes[0].toInt() xor 52).toByte()
                    return Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }
                index = previous
            }
        }
        val contextProvider = AppContextHolder.component
        StartupGuard.isBlocked(contextProvider.getContext())
        // The navigation result is cast with as?, so a missing route or a service of another type
        // leads to an error Observable instead of a ClassCastException.
        val factoryProvider = AppLifecycleOwner.getInstance().build(StringDecoder.decode(byteArrayOf(), 111))
            .navigation() as? FragmentFactoryProvider
            ?: return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 185)))
        // The lifecycle transformer is applied before both maps, so it sits upstream of supplier
        // creation and of the get() call.
        return Observable.just(request)
            .compose((provider.lifecycleProvider as LifecycleDisposable).untilDisposed())
            .map(RouteMapper(factoryProvider, this))
            .map(io.reactivex.rxjava3.functions.Function { it.get() })
    }
}
