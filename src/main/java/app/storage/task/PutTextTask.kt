/*
 * Stores a string under a key in CacheStore as a Callable and returns the store's result.
 */
package app.storage.task

import java.util.concurrent.Callable

class PutTextTask(private val key: String, private val text : String) :Callable<Any> {
    override fun call(): Any {
        return CacheStore.putString(key,text)
    }
}
