/*
 * Singleton callback whose invoke has an empty body and changes no state.
 */
package app.ui.dialog.action

object ResetAction : Function0<Unit> {
    override fun invoke() {
    }
}
