package app.feed.adapter

import com.app.ui.PageActivity

/**
 * Runs [PageActivity.navigateOrFinish] for [target] when invoked.
 */
class InvokeTargetAction(val target: PageActivity) : () -> Unit {

    override fun invoke() {
        PageActivity.navigateOrFinish(target)
    }
}
