package app.feed.adapter

class HideHeaderTask(private val fragment: ContextWorker) : Runnable {
    override fun run() {
        fragment.hideHeader()
    }
}
