/*
 * Writes the given long under a key through CacheStore.putLong as a Callable.
 */
package app.storage.task

import java.util.concurrent.Callable

class QueryLongTask (val key: String, val offset : Long) : Callable<Any>{
    override fun call(): Any {
        return CacheStore.putLong(key,offset)
    }
}
