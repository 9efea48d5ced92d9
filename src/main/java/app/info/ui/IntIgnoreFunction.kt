/*
 * A shared callback that accepts an Int and discards it.
 */
package app.info.ui

object IntIgnoreFunction : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
