/*
 * Wraps an AppInitializer so that calling it returns that object's application value.
 */
package app.base

import app.lifecycle.util.AdViewModel as AppInitializer
import java.util.concurrent.Callable

class ValueCallable(private val source: AppInitializer) : Callable<Any?> {
    override fun call(): Any? = source.application
}
