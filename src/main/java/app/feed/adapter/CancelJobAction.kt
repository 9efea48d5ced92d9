package app.feed.adapter

import com.app.ui.PageActivity as HostScreen

class CancelJobAction(private val job: HostScreen) : () -> Unit {
    override fun invoke() {
        HostScreen.navigateOrFinish(job)
    }
}
