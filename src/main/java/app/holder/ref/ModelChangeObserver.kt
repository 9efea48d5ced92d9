package app.holder.ref

import androidx.lifecycle.Observer
import app.stats.viewmodel.StatsViewModel
import app.ui.binding3.BaseDetailBinding

class ModelChangeObserver(private val binding: BaseDetailBinding, private val viewModel: StatsViewModel, private val fragment: StatsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A value of 0 shows the first list and hides the second one; anything else does the opposite
        val showEmpty = if ((it as Int?) == 0) 1 else 0
        binding.firstList.visibility = if (showEmpty == 1) 0 else 8
        binding.ctaButton.visibility = if ((showEmpty xor 1) == 0) 8 else 0
        if (showEmpty == 1) {
            (fragment.mModel as StatsViewModel).sumAmounts(fragment.items)
        } else {
            viewModel.refreshSummary()
        }
    }
}
