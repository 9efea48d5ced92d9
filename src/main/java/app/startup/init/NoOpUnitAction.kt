/*
 * Does nothing when invoked and fills a no-argument callback slot.
 */
package app.startup.init

object NoOpUnitAction : () -> Unit {

    override fun invoke() {}
}
