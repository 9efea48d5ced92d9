package app.feed.adapter

import com.app.ui.PageActivity as EntryPage

/**
 * Runs [EntryPage.navigateOrFinish] for [target] when invoked.
 */
class InvokeTargetAction(val target: EntryPage) : () -> Unit {

    override fun invoke() {
        EntryPage.navigateOrFinish(target)
    }
}
