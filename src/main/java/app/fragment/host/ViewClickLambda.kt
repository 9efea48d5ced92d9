/*
 * On click, reports CLICK to the host's primary style consumer, then finishes the host activity.
 */
package app.fragment.host

import android.view.View
import app.ui.overlay.model.content.ActionType

class ViewClickLambda(@JvmField val host: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        host.primaryStyle.accept(ActionType.CLICK)
        host.finishHostActivity()
    }
}
