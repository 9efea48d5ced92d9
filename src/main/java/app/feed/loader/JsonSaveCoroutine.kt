/*
 * Serializes feed items to JSON with the shared Gson instance, then runs a file-name/JSON pair
 * task in the cache store's coroutine context and returns its result.
 */
package app.feed.loader

import app.feed.loader.api.FeedItem
import app.storage.task.CacheStore
import app.storage.task.StringPairCoroutine
import jsonutil.core.shared.GsonHolder
import kotlinx.coroutines.withContext

private suspend fun saveJson(fileName: String, items: List<FeedItem>): Any? {
    val store = CacheStore.cacheStore.coroutineStore
    return withContext(store.context, StringPairCoroutine(fileName, GsonHolder.gson().toJson(items)))
}
