/*
 * Wraps a CacheStore delete of one key as a Callable that returns the store's result.
 */
package app.storage.task

import java.util.concurrent.Callable

class DeleteTask(private val key: String) : Callable<Any>
{
    override fun call(): Any {
        return CacheStore.delete(key)
    }

}
