/*
 * Serves the PageHost calls from a PageSourceImpl that the LazyValue base holds and hands out
 * through getOrCreate. The create override builds that object. Each method casts it to PageHost,
 * so create must return a PageHost or every call ends in a ClassCastException. Callers share one
 * controller through the companion's instance.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.ad.provider.ItemKey
import app.ad.provider.PageConfig
import app.ad.provider.impl.SplashAd
import app.core.lazy.LazyValue
import app.logging.LogUtil
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import com.xc.tqh.StringDecoder
import strings.codec.StringCipher

/**
 * Singleton [PageHost] that forwards every call to the delegate created in [create].
 */
class
FragmentController :LazyValue<Any>(), PageHost
{
    override fun create(): Any {
        return PageSourceImpl()
    }

    override fun loadItems(_id: Int, callback: ResultConsumer<Result2<List<ItemKey>>>) {
        (getOrCreate() as PageHost).loadItems(_id, callback)
    }

    override fun awaitReady(onResult: ResultConsumer<Boolean>) {
        (getOrCreate() as PageHost).awaitReady(onResult)
    }

    override fun createFragment(title: String, url: String): Fragment {
        // Writes a debug log entry under the SplashAd instance before delegating; loadFavorites
        // does the same, and the other methods only delegate.
        LogUtil.logDebug(SplashAd.INSTANCE, StringDecoder.decode(byteArrayOf(), 17), StringCipher.decode(byteArrayOf(), 201))
        return (getOrCreate() as PageHost).createFragment(title, url)
    }

    override fun getFragment(pos: Int, id: String): Fragment {
        return (getOrCreate() as PageHost).getFragment(pos, id)
    }

    override fun loadFavorites(callback: ResultConsumer<Result2<List<PageConfig>>>) {
        LogUtil.logDebug(SplashAd.INSTANCE, StringDecoder.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 39))
        return (getOrCreate() as PageHost).loadFavorites(callback)
    }

    override fun updateItem(key: ItemKey, id: Int, callback: ResultConsumer<Result2<List<PageConfig>>>) {
        return (getOrCreate() as PageHost).updateItem(key,id,callback)
    }

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first reads still get a
         * single FragmentController, and JvmStatic exposes it to Java as a static getter.
         */
        @JvmStatic
        val instance: FragmentController by lazy { FragmentController() }

        init {
            // decoded value is discarded
            StringCipher.decode(byteArrayOf(), 248)
        }
    }
}
