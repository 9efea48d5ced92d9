package app.feed.adapter

import com.obnelia.screen.HostScreen

class CancelJobAction(private val job: HostScreen) : () -> Unit {
    override fun invoke() {
        HostScreen.navigateOrFinish(job)
    }
}
