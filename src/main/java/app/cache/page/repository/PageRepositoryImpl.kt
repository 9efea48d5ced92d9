/*
 * Fetches page lists and article pages from a network service and turns them into Result2 values
 * holding a PageCacheEntity or a list of ItemKeys. Each public suspend method switches to
 * Dispatchers.IO, checks that PageManager has a current session, calls one PageApi endpoint with
 * fields from ScreenAdaptManager's adapt config, and awaits the reply. A failed network call is
 * caught and becomes a null response, so it yields a Result2 with code 1 rather than an exception.
 * loadPages and fetchEntry both pass their reply to buildResult, which wraps each article in a
 * PageConfig. The API service is created once, on first use.
 */
package app.cache.page.repository

import app.main.base.ad.logging.LogUtil
import app.main.base.ad.provider.constant.LogTags
import app.nav.tabs.PageManager
import app.ad.provider.ItemKey
import app.ad.provider.PageConfig
import app.autosize.lifecycle.ScreenAdaptManager
import app.network.http.ApiClient
import app.feed.model.Result2
import app.core.util.AppHolder
import app.core.util.FileDeleter
import app.main.base.util.hashString
import app.main.feature.page.data.api.PageApi
import app.main.feature.page.data.repository.PageRepository
import ad.cpu.feed.ApiResponse
import ad.cpu.feed.ApiResponse2
import ad.cpu.feed.ArticleInfo
import app.main.feature.page.model.PageCacheEntity
import ad.cpu.feed.PageResponse
import ad.cpu.feed.VersionedResult
import ad.cpu.feed.WrappedResponse
import app.text.codec.internal.core.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepositoryImpl : PageRepository {

    /**
     * Built on the first getService call using the PageManager key prefix at that moment; later
     * changes to the prefix do not rebuild the service.
     */
    private val serviceLazy = lazy {
        ApiClient.instance.createService(
            PageManager.getInstance().keyPrefix,
            PageApi::class.java,
            null
        )
    }

    /**
     * Reads cacheEnabled once and logs it. Only when it is true does prefetchJob run, on the IO
     * dispatcher; otherwise null is returned and no work is done.
     */
    override suspend fun prefetchIfEnabled(item: ItemKey): PageCacheEntity? {
        val enabled = PageManager.getInstance().cacheEnabled
        LogUtil.logInfo(
            LogTags.PAGE,
            StringDecoder.decode(byteArrayOf(), 66),
            TextDecoder.decode(byteArrayOf(), 67) + enabled
        )
        return if (enabled) {
            withContext(Dispatchers.IO) { prefetchJob(item) }
        } else {
            null
        }
    }

    /**
     * verifyAccount runs on the IO dispatcher so the caller's thread is not blocked.
     */
    override suspend fun checkEntry(entry: PageCacheEntity): Boolean =
        withContext(Dispatchers.IO) { verifyAccount(entry) }

    override suspend fun loadPages(entryId: String, category: Int): Result2<PageCacheEntity> =
        withContext(Dispatchers.IO) {
            // A missing session ends with code 1 before any network call. A session whose appId
            // differs from the expected decoded value also ends with code 1.
            val session = PageManager.getInstance().currentValue
                ?: return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 239))
            if (session.appId != StringDecoder.decode(byteArrayOf(), 165)) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 95))
            }

            val adapter = ScreenAdaptManager.getInstance().adaptConfig
            // The runCatching lambda assigns this var, and onFailure resets it to null, so
            // buildResult reports any thrown error as code 1.
            var response: ApiResponse2<WrappedResponse<List<ArticleInfo>>>? = null
            kotlin.runCatching {
                response = getService().fetchPages(
                    adapter.deviceId,
                    adapter.version,
                    adapter.platform,
                    adapter.channel,
                    adapter.appId,
                ).await()
            }.onFailure {
                it.printStackTrace()
                response = null
            }

            // This ItemKey is built from fixed decoded values, so every page returned by this call
            // carries the same key.
            buildResult(
                ItemKey(StringDecoder.decode(byteArrayOf(), 231), StringDecoder.decode(byteArrayOf(), 207)),
                response
            )
        }

    override suspend fun fetchEntry(entryId: String, item: ItemKey, category: Int): Result2<PageCacheEntity> =
        withContext(Dispatchers.IO) {
            // Only the presence of a session is checked here; unlike in loadPages, its appId is
            // not compared.
            PageManager.getInstance().currentValue
                ?: return@withContext Result2(1, TextDecoder.decode(byteArrayOf(), 127))

            var response: ApiResponse2<WrappedResponse<List<ArticleInfo>>>? = null
            kotlin.runCatching {
                val adapter = ScreenAdaptManager.getInstance().adaptConfig
                // item.secondaryText is the only request argument that varies between calls; every
                // other argument comes from the adapt config.
                response = getService().fetchPage(
                    adapter.deviceId,
                    adapter.version,
                    item.secondaryText,
                    adapter.platform,
                    adapter.channel,
                    adapter.appId,
                ).await()
            }.onFailure {
                it.printStackTrace()
                response = null
            }

            buildResult(item, response)
        }

    override suspend fun listEntries(category: Int): Result2<List<ItemKey>> =
        withContext(Dispatchers.IO) {
            PageManager.getInstance().currentValue
                ?: return@withContext Result2(1, TextDecoder.decode(byteArrayOf(), 2))

            val adapter = ScreenAdaptManager.getInstance().adaptConfig
            var response: VersionedResult<List<ApiResponse>>? = null
            kotlin.runCatching {
                response = getService().listPages(
                    adapter.deviceId,
                    adapter.version,
                    adapter.platform,
                    adapter.channel,
                    adapter.appId,
                ).await()
            }.onFailure {
                it.printStackTrace()
                response = null
            }

            // There are three outcomes: no response gives code 1, a null or empty record list
            // gives code 1, and anything else gives code 0 with the mapped keys.
            val payload = response ?: return@withContext Result2(1, TextDecoder.decode(byteArrayOf(), 235))
            val records = payload.result
            if (records.isNullOrEmpty()) {
                return@withContext Result2(1, StringDecoder.decode(byteArrayOf(), 46))
            }
            val mapped = mutableListOf<ItemKey>()
            // Records whose isSuccess is false are dropped. For example, three records with one
            // failing yield two ItemKeys, and the list can even be empty while the code is 0.
            records.forEach { entry ->
                entry.takeIf(ApiResponse::isSuccess)?.let {
                    mapped += ItemKey(it.name, it.code)
                }
            }
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), mapped)
        }

    private fun getService(): PageApi = serviceLazy.value

    private fun buildResult(
        item: ItemKey,
        response: ApiResponse2<WrappedResponse<List<ArticleInfo>>>?,
    ): Result2<PageCacheEntity> {
        // A null response, or a missing or empty nested article list, gives code 1. Otherwise each
        // article becomes one PageConfig.
        val payload = response ?: return Result2(1, StringDecoder.decode(byteArrayOf(), 98))

        val articles = payload.result?.result
        if (articles.isNullOrEmpty()) {
            return Result2(1, TextDecoder.decode(byteArrayOf(), 104))
        }

        // One PageResponse holds all the pages, and each config's adListener is created from this
        // same wrapper.
        val wrapper = PageResponse(StringDecoder.decode(byteArrayOf(), 90))
        val pages = mutableListOf<PageConfig>()
        articles.forEach { article ->
            val config = PageConfig().apply {
                name = article.title
                description = ""
                summary = article.from
                badge = article.cover
                tags = article.imageList
                footer = article.url
                setPageTitle(StringDecoder.decode(byteArrayOf(), 44))
                adListener = wrapper.AdListener(this)
                itemKey = item
                // An article with a non-empty imageList gets type 1 (for example, three images
                // gives 1), while a null or empty list gives 0.
                type = if ((tags?.size ?: 0) > 0) 1 else 0
            }
            pages.add(config)
        }
        // The pages and itemKey are set on the wrapper only after the loop finishes, and the
        // wrapper is then returned with code 0.
        wrapper.pages = pages
        wrapper.itemKey = item
        return Result2(0, StringDecoder.decode(byteArrayOf(), 175), wrapper)
    }

    /**
     * The file name is the hash of the URL, placed in a fixed subdirectory of the app cache
     * directory. Neither the directory nor the file is created here.
     */
    private fun resolveCacheFile(url: String): File {
        val hashed = hashString(url)
        val dir = File(FileDeleter.getCacheDirectory(AppHolder.getContext()), TextDecoder.decode(byteArrayOf(), 124))
        return File(dir, hashed)
    }

    companion object {
        /**
         * Created on the first getInstance call; every later call returns that same instance.
         */
        private val instance = lazy { PageRepositoryImpl() }

        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 201)
        }

        fun getInstance(): PageRepositoryImpl = instance.value
    }
}
