/*
 * Callable that stores a boolean through CacheStore.putBoolean and returns that call's result.
 */
package app.storage.task

import java.util.concurrent.Callable

class PrefsBooleanTask(val key: String, val value: Boolean) : Callable<Any> {
    override fun call(): Any {
        return CacheStore.putBoolean(key, value)
    }
}
