package app.dialog.actions

class RetryRunnable(private val fragment: ConfirmDialogFragment): Runnable {
    override fun run() {
        fragment.fetchData()
    }
}
