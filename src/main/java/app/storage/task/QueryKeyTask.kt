/*
 * Reads the string stored under a key from CacheStore as a Callable.
 */
package app.storage.task

import java.util.concurrent.Callable

class QueryKeyTask constructor(val key: String): Callable<Any> {

    override fun call(): Any {
       return CacheStore.getString(key)
    }
}
