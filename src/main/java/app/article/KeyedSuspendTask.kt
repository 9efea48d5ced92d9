/*
 * Pairs a string key with a suspending Boolean block and a mutable count.
 */
package app.article

data class KeyedSuspendTask(
    @JvmField val key: String,
    @JvmField val block: suspend () -> Boolean,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @JvmField
    var count: Int = 1
}
