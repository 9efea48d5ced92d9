/*
 * Writes a ProvinceStats entry into a row using the same views as DetailViewHolder, but shows the
 * province and the entry's own severeCount in place of a fixed text.
 */
package app.feed.adapter

import android.view.View
import app.ui.recycler.BindingViewHolder
import app.wind.model.ProvinceStats
import app.databinding2.ItemBinding2

class SummaryViewHolder(view: View) : BindingViewHolder<ProvinceStats, ItemBinding2>(view) {
    override fun bindingData(item: ProvinceStats) {
        // This cast throws unless the adapter's layout inflates to ItemBinding2.
        val binding = mBinding as ItemBinding2
        val stats = item as ProvinceStats
        binding.provinceText.text = stats.province
        binding.addSureText.text = stats.addSureCount.toString()
        binding.doubtText.text = stats.doubtCount.toString()
        // Remaining cases: confirmed minus cured minus dead
        binding.remainText.text =
            (stats.sureCount - stats.cureCount - stats.deadCount).toString()
        binding.severeText.text = stats.severeCount.toString()
    }
}
