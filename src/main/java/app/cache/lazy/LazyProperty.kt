/*
 * Supplies a property delegate that computes its value on first read from one of two Callables,
 * keeps it in a public field, and lets writes replace it.
 */
package app.cache.lazy

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class LazyProperty<T>(@JvmField val primaryInitializer: Callable<T>, @JvmField val fallbackInitializer: Callable<T?>) :
    ReadWriteProperty<Any?, T> {

    @JvmField
    var cachedValue: T? = null

    // The fallback initializer is asked first; the primary one only when that yields null.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A stored null counts as absent, so each read runs the initializers again until one
        // returns non-null. If the primary initializer also returns null, the !! throws
        // NullPointerException.
        return (cachedValue ?: fallbackInitializer.call().also { cachedValue = it }
            ?: primaryInitializer.call().also { cachedValue = it })!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
