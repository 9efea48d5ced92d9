/*
 * When invoked, the action hands its stored PageActivity to PageActivity.navigateOrFinish.
 */
package app.feed.adapter

import com.app.ui.PageActivity

class CancelJobAction(private val job: PageActivity) : () -> Unit {
    override fun invoke() {
        PageActivity.navigateOrFinish(job)
    }
}
