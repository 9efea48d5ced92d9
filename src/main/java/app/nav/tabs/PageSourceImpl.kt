/*
 * Implements PageHost with methods that do no real work: each logs two decoded strings under a
 * shared tag and then answers at once. Loads and updates report a Result2 built from 1 and a
 * decoded message, readiness reports false, and both fragment methods return null, so callers must
 * handle these empty answers.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.logging.LogUtil
import app.ad.provider.ItemKey
import app.ad.provider.PageConfig
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.util.text.codec.table.StringTable
import com.xc.tqh.StringDecoder

class PageSourceImpl : PageHost {

    override fun loadItems(page: Int, callback: ResultConsumer<Result2<List<ItemKey>>>) {
        LogUtil.log(TAG, StringTable.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 65))
        // The callback runs synchronously, before loadItems returns, and the page number is not
        // used.
        callback.accept(Result2(1, StringTable.decode(byteArrayOf(), 102)))
    }

    override fun awaitReady(callback: ResultConsumer<Boolean>) {
        LogUtil.log(TAG, StringTable.decode(byteArrayOf(), 121), StringTable.decode(byteArrayOf(), 175))
        // Answers false at once, so a caller waiting for readiness never receives true from this
        // class.
        callback.accept(false)
    }

    override fun createFragment(route: String, args: String): Fragment? { LogUtil.log(TAG, StringTable.decode(byteArrayOf(), 184), StringTable.decode(byteArrayOf(), 49))
        return null
    }

    override fun getFragment(index: Int, route: String): Fragment? {
        LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 190))
        return null
    }

    override fun loadFavorites(callback: ResultConsumer<Result2<List<PageConfig>>>) {

        LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), 88), StringTable.decode(byteArrayOf(), 135))
        callback.accept(Result2(1, StringDecoder.decode(byteArrayOf(), 195)))

    }

    override fun updateItem(itemKey: ItemKey, page: Int,
        callback: ResultConsumer<Result2<List<PageConfig>>>) {
        // The key and page are not used; the reply has the same Result2 shape as the other loads.
        LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), 32), StringTable.decode(byteArrayOf(), 158))
        callback.accept(Result2(1, StringDecoder.decode(byteArrayOf(), 157)))
    }

    private companion object {
        // Log tag
        val TAG: String = StringDecoder.decode(byteArrayOf(), 160)
    }
}
