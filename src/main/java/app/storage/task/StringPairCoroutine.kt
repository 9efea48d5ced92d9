/*
 * Suspends to store cacheValue under cacheKey, returning CacheStore's KvRecord.
 */
package app.storage.task

suspend fun StringPairCoroutine(cacheKey: String, cacheValue: String): KvRecord =
    CacheStore.putString(cacheKey, cacheValue)
