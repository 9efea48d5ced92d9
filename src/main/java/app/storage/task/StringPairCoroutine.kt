package app.storage.task

suspend fun StringPairCoroutine(cacheKey: String, cacheValue: String): CacheEntry =
    CacheStore.putString(cacheKey, cacheValue)
