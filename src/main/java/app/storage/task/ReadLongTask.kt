/*
 * Reads a long for a key through CacheStore.getLong, passing offset as the second argument.
 */
package app.storage.task

import java.util.concurrent.Callable

class ReadLongTask (val key: String, val offset : Long) : Callable<Any>{
    override fun call(): Any {
        return CacheStore.getLong(key,offset)
    }
}
