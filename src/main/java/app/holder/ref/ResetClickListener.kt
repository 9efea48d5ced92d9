/*
 * On click, stops the HomeFragment's StatsViewModel and then resets it, in the same order as the
 * clear action.
 */
package app.holder.ref

import android.view.View
import app.stats.viewmodel.StatsViewModel

class ResetClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.mModel as StatsViewModel).setRunning(false)
        (fragment.mModel as StatsViewModel).reset()
    }
}
