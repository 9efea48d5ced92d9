/*
 * Stores each GeocodeAddress through CacheStore.rxStore.putObject under one fixed decoded key and
 * subscribes to the result at once, ignoring the success value via NoOpLambdaThree.
 */
package app.cache.refresh

import app.geo.geocode.GeocodeAddress
import app.storage.task.CacheStore
import app.util.text.codec.ValueUtils
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object SubscribeConsumer : Consumer<GeocodeAddress> {
    override fun accept(it: GeocodeAddress) {
        CacheStore.rxStore.putObject(ValueUtils.decode(byteArrayOf(), 114), it).subscribeBy(
            onSuccess = NoOpLambdaThree
        )
    }
}
