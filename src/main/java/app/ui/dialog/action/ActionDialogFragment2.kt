/*
 * Singleton callback that does nothing when invoked.
 */
package app.ui.dialog.action

object ActionDialogFragment2 : Function0<Unit> {
    override fun invoke() {
    }
}
