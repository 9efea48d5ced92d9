/*
 * Pairs an integer code with optional name and value, defaulting null.
 */
package app.storage.keyvalue

data class KeyedValue<T>(val code: Int, val name: String? = null, val value: T? = null) {
    companion object
}
