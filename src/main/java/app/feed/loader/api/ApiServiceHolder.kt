/*
 * Builds the BaseBuilder Retrofit service once, on first access to serviceLazy. It resolves a base
 * URL, adds Gson conversion and an Rx call adapter on the IO scheduler, sets the shared HTTP
 * client, lets an optional listener adjust the builder, then creates the service.
 */
package app.feed.loader.api

import app.network.client.HttpClientProvider
import app.util.ValueUtils.StringBuilderHelper.TextAppender
import com.xc.tqh.StringDecoder
import common.json.gson.GsonProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceHolder {
    val serviceLazy: Lazy<BaseBuilder> = lazy {
        var url = StringDecoder.decode(byteArrayOf(), 245)
        // Retrofit's baseUrl rejects a URL with a path that lacks a trailing slash, so a decoded
        // suffix is appended to a non-empty URL that doesn't end with '/'.
        if (url.isNotEmpty() && url[url.length - 1] != '/') {
            val urlBuilder = TextAppender.builderOf(url)
            url = TextAppender.appendDecoded(byteArrayOf(-81), 164, urlBuilder)
        }

        val builder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.create()))
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))

        builder.client(HttpClientProvider.getClient(true, true))
        // Optional hook that may adjust the builder before the service is created
        HttpClientProvider.retrofitBuildListener?.onRetrofitBuild(BaseBuilder::class.java, builder)
        builder.build().create(BaseBuilder::class.java)
    }
}
