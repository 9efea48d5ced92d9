/*
 * Stores an arbitrary object under a key in CacheStore as a Callable and returns the store's
 * result.
 */
package app.storage.task

import java.util.concurrent.Callable

class PutValueTask(private val key: String  ,private val value: Any) : Callable<Any> {
    override fun call(): Any {
        return CacheStore.putObject(key,value)
    }

}
