/*
 * Singleton whose provide() returns null on every call and keeps no state.
 */
package app.support

object Providers {
    fun provide(): Any? = null
}
