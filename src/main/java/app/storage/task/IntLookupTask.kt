/*
 * Callable that reads an int by key through CacheStore.dao, returning default when no record or no
 * intValue is found.
 */
package app.storage.task

import java.util.concurrent.Callable

class IntLookupTask(val key: String, val default: Int) : Callable<Any> {
    override fun call(): Any {
        return CacheStore.dao.findByKey(key)?.intValue ?: default
    }
}
