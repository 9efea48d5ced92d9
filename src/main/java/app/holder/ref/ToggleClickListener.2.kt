/*
 * Handles a click by marking the fragment's model, cast to StatsViewModel, as active.
 */
package app.holder.ref

import android.view.View
import app.stats.viewmodel.StatsViewModel

class ToggleClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.mModel as StatsViewModel).setActive(true)
    }

}
