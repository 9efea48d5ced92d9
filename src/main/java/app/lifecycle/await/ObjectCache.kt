/*
 * Reads a value by key from a lazily created, process-wide ArgumentStore instance and casts it to
 * T, returning null on a miss.
 */
package app.lifecycle.await

import app.lifecycle.store.ArgumentStore

@Suppress("UNCHECKED_CAST")
internal fun <T> cacheResult(
    store: ArgumentStore,
    key: Any
): T? {
    if (ArgumentStore.instance == null) {
        ArgumentStore.instance = ArgumentStore(null)
    }
    val cache = ArgumentStore.instance!!
    val cached = cache.get(key)
    if (cached != null) {
        cache.put(key, cached)
    }
    return cached as T?
}
