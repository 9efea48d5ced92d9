/*
 * Function object whose invoke does nothing, usable as an empty callback.
 */
package app.agreement.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
