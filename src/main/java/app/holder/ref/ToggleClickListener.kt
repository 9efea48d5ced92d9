/*
 * Click handler that always turns the stats view model's filter off, never on.
 */
package app.holder.ref

import android.view.View
import app.stats.viewmodel.StatsViewModel

class ToggleClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        (fragment.mModel as StatsViewModel).setFilterEnabled(false)
    }
}
