/*
 * Keeps one lazily created registry whose map gets one checker per key when the registry is built,
 * so getEntry only looks up the key and casts the result.
 */
package app.cache.store

import app.cache.check.CacheChecker
import app.cache.check.FallbackChecker
import app.cache.check.PrimaryChecker
import com.xc.tqh.StringDecoder

/** Maps int keys to CacheChecker instances (PrimaryChecker=0, FallbackChecker=1). */
class CacheRegistry {
    companion object {
        val instance: Lazy<CacheRegistry> = lazy { CacheRegistry() }
    }
    /**
     * Both checkers are created once, with the registry, so repeated lookups of a key return the
     * same instance.
     */
    private val entries: HashMap<Int, CacheChecker> = HashMap<Int, CacheChecker>().apply {
        put(0, PrimaryChecker())
        put(1, FallbackChecker())
    }
    @Suppress("UNCHECKED_CAST")
    fun <T : CacheChecker> getEntry(key: Int): T {
        // A key with no entry throws NullPointerException instead of returning null.
        val entry = entries[key] ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 75))
        return entry as T
    }
}
