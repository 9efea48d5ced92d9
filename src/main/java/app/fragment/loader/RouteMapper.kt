/*
 * Converts a tab item into a FragmentSupplier by passing the loader's provider, plus a
 * KeyValueTriple of the item's sdkAppId, sdkCode and promoteId, to the factory provider.
 */
package app.fragment.loader

import app.model.config.KeyValueTriple
import app.fragment.factory2.FragmentFactoryProvider
import app.fragment.factory2.FragmentSupplier
import ads.config.ConfigStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function

class RouteMapper(@JvmField val resolver: FragmentFactoryProvider, @JvmField val loader: FragmentRouteLoader) : Function<ConfigStore.TabItem, FragmentSupplier> {
    override fun apply(request: ConfigStore.TabItem): FragmentSupplier {
        return try {
            resolver.createFragmentSupplier(loader.provider, KeyValueTriple(request.sdkAppId, request.sdkCode, request.promoteId))
        } catch (error: Throwable) {
            // Any failure is rethrown as a RuntimeException that keeps the original cause, and
            // RxJava delivers it downstream as onError.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 42), error)
        }
    }
}
