/*
 * Suspends to fetch the KvRecord stored under cacheKey from CacheStore, or null.
 */
package app.storage.task

suspend fun ActionDialogFragment(cacheKey: String): KvRecord? = CacheStore.getEntry(cacheKey)
