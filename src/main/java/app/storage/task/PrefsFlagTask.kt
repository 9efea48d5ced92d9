/*
 * Callable that reads a boolean by key through CacheStore.getBoolean, passing default along.
 */
package app.storage.task

import java.util.concurrent.Callable

class PrefsFlagTask(val key: String, val default: Boolean) : Callable<Any> {
    override fun call(): Any {
        return CacheStore.getBoolean(key, default)
    }
}
