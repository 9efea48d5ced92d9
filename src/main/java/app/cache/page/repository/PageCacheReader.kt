/*
 * Reads the cache file chosen by the channel's secondary text, parses it as a JSON list of
 * PageEntry and wraps the result in an Account2 tagged with the channel.
 */
package app.cache.page.repository

import ad.cpu.feed.Account2
import app.ad.provider.ItemKey
import app.ad.provider.PageEntry
import com.google.gson.reflect.TypeToken as GenericHolder
import app.core.util.TextFileUtils
import app.text.codec.ByteStrings
import com.google.gson.Gson

class PageCacheReader(
    private val repository: PageRepositoryImpl,
    private val channel: ItemKey
) {
    suspend fun read(): Account2? {
        val file = repository.resolveCacheFile(channel.secondaryText)
        val content = TextFileUtils.readTextFile(file.path)
        // A missing or empty file gives null, while unparseable JSON still returns an Account2
        // whose pages are null.
        if (content.isNullOrEmpty()) return null

        val listType = object : GenericHolder<List<PageEntry>>() {}.type

        val pages = try {
            Gson().fromJson<List<PageEntry>>(content, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return Account2(ByteStrings.decode(byteArrayOf(), 20)).also {
            it.item = channel
            it.pages = pages
        }
    }
}
