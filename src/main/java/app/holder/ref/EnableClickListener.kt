/*
 * Starts the shared StatsViewModel when the view is clicked, by casting the fragment's model.
 */
package app.holder.ref

import android.view.View
import app.stats.viewmodel.StatsViewModel

class EnableClickListener(private val fragment: AdContainer) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.mModel as StatsViewModel).setRunning(true)
    }
}
