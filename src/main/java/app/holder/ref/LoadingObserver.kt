/*
 * Observes an Int state and switches a detail view between showing progressView and ctaButton,
 * starting a stats load while loading and resetting stats otherwise.
 */
package app.holder.ref

import android.view.View
import androidx.lifecycle.Observer
import app.stats.viewmodel.StatsViewModel
import app.ui.binding3.BaseDetailBinding

class LoadingObserver(
    private val binding: BaseDetailBinding,
    private val viewModel : StatsViewModel,
    private val fragment: HomeFragment
) : Observer<Int> {

    companion object{
        const val SHOW_STATS = 0
    }

    override fun onChanged(value: Int?) {
        // Only 0 counts as loading; any other value, including null, hides progress, shows the
        // button and resets.
        val loading =  value == SHOW_STATS
        binding.progressView.visibility = if(loading) View.VISIBLE else View.GONE
        binding.ctaButton.visibility = if(loading) View.GONE else View.VISIBLE

        if (!loading) {
            viewModel.resetStats()
        } else {
            (fragment.mModel as StatsViewModel).loadStats(fragment.progress)
        }
    }
}
