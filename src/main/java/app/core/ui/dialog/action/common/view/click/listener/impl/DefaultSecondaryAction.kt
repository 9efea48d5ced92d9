package app.core.ui.dialog.action.common.view.click.listener.impl

object DefaultSecondaryAction : Function0<Unit> {
    override fun invoke() {
    }
}
