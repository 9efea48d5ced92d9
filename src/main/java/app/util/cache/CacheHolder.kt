/*
 * One process-wide HashMap, a plain static field for Java callers, with no locking of its own.
 */
package app.util.cache

object CacheHolder {

    @JvmField
    val cache = HashMap<String, Any>()
}
