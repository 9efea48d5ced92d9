/*
 * Loads a list of text items, using a cached record when it is at most an hour old and otherwise
 * fetching from a remote service. A fetched list that is not empty is saved back to the cache in
 * the background, and the stale cached list is the fallback when the fetch fails or returns
 * nothing. The UI sees results through itemsTrigger, which items reduces to its first element.
 * showDetail records a report event and opens a web fragment for a link.
 */
package app.feed.loader

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.arch.core.util.Function
import app.analytics.sink.ReportProxy
import app.feed.loader.api.ApiEnvelope
import app.feed.loader.api.ApiItem
import app.feed.loader.api.ApiServiceHolder
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.binding.rx.OutcomeLiveData
import app.lifecycle.util.ActionDialogFragment2
import app.log.Log2
import app.storage.task.CacheStore
import app.storage.task.KvRecord
import app.storage.task.StringFetchCoroutine
import app.util.codec.StringTable
import app.util.text.TextAppender
import app.viewmodel.base2.BaseViewModel
import com.daldavel.stats.FragmentHostActivity
import com.xc.codec.StringDecoder
import common.json.JsonParserHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FeedViewModel : BaseViewModel() {

    val itemsTrigger: OutcomeLiveData<List<TextItem>> = OutcomeLiveData<List<TextItem>>()
    /**
     * Derived from itemsTrigger, so it changes only when a list outcome is posted there.
     */
    val items: LiveData<Outcome<TextItem>> = Transformations.map(itemsTrigger, ItemsMapper())
    val statusText: MutableLiveData<CharSequence> = MutableLiveData<CharSequence>()

    companion object {
        init {
            // The decoded value is not used here; only the call is made.
            StringTable.decode(byteArrayOf(), 77)
        }
    }

    /**
     * Suspends on both the cache read and the network response, so it must run in a coroutine.
     */
    suspend fun loadItems(): List<TextItem> {
        val store: CacheStore = CacheStore
        val cacheKey: String = StringTable.decode(byteArrayOf(), 201)
        val coroutines = store.coroutineStore
        val runner = coroutines.value
        val context = runner.context
        var cached: KvRecord? = null
        cached = withContext(context, StringFetchCoroutine(cacheKey, null)) as KvRecord?
        var cachedItems: MutableList<ApiItem>? = null
        var loadError = false
        if (cached != null) {
            val age = System.currentTimeMillis() - cached.updatedAt
            // For example, a record written 30 minutes earlier has an age of 1,800,000 ms, below
            // the 3,600,000 ms limit, so its list is returned at once; at two hours it is parsed
            // but kept only as a fallback. Math.abs makes a timestamp over an hour in the future
            // count as expired too.
            loadError = Math.abs(age) > TimeUnit.HOURS.toMillis(1L)
            cachedItems = JsonParserHelper.parseList(cached.text, ApiItem::class.java)
            if (!loadError) {
                return toTextItems(cachedItems)
            }
        }
        var freshItems: List<ApiItem>? = null
        try {
            val api: ApiServiceHolder = ApiServiceHolder
            val service = api.serviceLazy
            val apiService = service.value
            val flow = apiService.fetchItems()
            val response = flow.awaitFirst()
            freshItems = (response as ApiEnvelope).payload()?.items()
            // Only a non-empty fetch is written back, so an empty response never replaces the
            // cached list.
            if (freshItems != null && freshItems.isNotEmpty()) {
                val itemsCopy = freshItems
                // Launched in viewModelScope and not awaited, so loadItems can return before the
                // write finishes.
                viewModelScope.async(block = ConfigStore(cacheKey, itemsCopy, null))
            } else {
                val logger = getLogger()
                logger.backend.logWarn(
                    "",
                    StringTable.decode(byteArrayOf(), 155),
                    null as Throwable?
                )
                // An empty result here makes the choice below fall back to cachedItems.
                freshItems = emptyList()
            }
        } catch (e: Exception) {
            val logger2 = getLogger()
            val msg = StringTable.decode(byteArrayOf(), 88)
            val formatted = String.format(msg)
            logger2.backend.logWithThrowable("", formatted, e)
            freshItems = emptyList()
        }
        // If the fetch failed and no record existed, cachedItems is null and the result is an
        // empty list.
        val result = if (freshItems.isNullOrEmpty()) cachedItems else freshItems
        return toTextItems(result)
    }

    /**
     * Null input gives an empty list; each item keeps only its text.
     */
    private fun toTextItems(apiItems: List<ApiItem>?): List<TextItem> {
        if (apiItems != null) {
            return apiItems.map { TextItem(it.text()) }
        } else {
            return emptyList()
        }
    }

    fun getLogger(): Log2.TaggedLog {
        val logger = Log2.getOrCreateLogger(StringTable.decode(byteArrayOf(), 73))
        return logger
    }

    fun showDetail(url: String, activity: ActionDialogFragment2) {
        statusText.value = url
        val host = activity as FragmentHostActivity?
        if (host != null) {
            // The fallback string only goes into the report map; the fragment argument below still
            // receives url unchanged.
            val safeUrl = if (url.isNullOrEmpty()) StringTable.decode(byteArrayOf(), 122) else url
            val map = TextAppender.buildMap(byteArrayOf(), 201, safeUrl)
            map.put(StringTable.decode(byteArrayOf(), 219), safeUrl)
            TextAppender.appendEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 38), map)
            val factory = WebViewFragment
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 151), url)
            val fragment = WebViewFragment()
            fragment.setArguments(args)
            host.showFragment(fragment)
        }
    }

    /**
     * Null input, and a success holding an empty list, both map to an Error with an empty
     * TextItem. A success with items maps to Success of the first one. A loading outcome maps to
     * Loading.
     */
    class ItemsMapper : Function<Outcome<List<TextItem>>?, Outcome<TextItem>> {

        override fun apply(input: Outcome<List<TextItem>>?): Outcome<TextItem> {
            if (input == null) {
                return Outcome.Error("", TextItem())
            }
            if (input.isSuccess) {
                val list = input.value
                if (list != null && list.isNotEmpty()) {
                    val first = list.first()
                    return Outcome.Success(first)
                }
            }
            val status = if (input.isLoading) Outcome.Loading(TextItem()) else Outcome.Error("", TextItem())
            return status
        }
    }
}
