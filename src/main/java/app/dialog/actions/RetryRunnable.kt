package app.dialog.actions

class RetryRunnable(private val fragment: ActionDialogFragment2): Runnable {
    override fun run() {
        fragment.fetchData()
    }
}
