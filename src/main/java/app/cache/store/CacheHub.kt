/*
 * Holds lazily resolved references to the shared registry and to the checkers stored under keys 0
 * and 1, each fetched on first access.
 */
package app.cache.store

import app.cache.check.FallbackChecker
import app.cache.check.PrimaryChecker

class CacheHub {
    companion object {
        val instance: Lazy<CacheHub> = lazy { CacheHub() }
    }

    private val registry = lazy { CacheRegistry.instance.value }
    private val primaryPolicy = lazy { registry.value.getEntry<PrimaryChecker>(0) }
    private val secondaryPolicy = lazy { registry.value.getEntry<FallbackChecker>(1) }

}
