/*
 * Accepts a Long and discards it, as a callback that does nothing.
 */
package app.startup.init

object LongNoOpAction : (Long) -> Unit {

    override fun invoke(p: Long) {}
}
