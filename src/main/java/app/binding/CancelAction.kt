package app.binding

/** The confirm dialog's second action: nothing to do. */
internal object CancelAction : () -> Unit {
    override fun invoke() {
    }
}
