package app.storage.task

suspend fun ActionDialogFragment(cacheKey: String): CacheEntry? = CacheStore.getEntry(cacheKey)
