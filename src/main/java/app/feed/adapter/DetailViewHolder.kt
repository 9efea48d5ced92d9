/*
 * Writes a CityStats entry into a row: city, addSureCount, doubtCount, and remaining as sureCount
 * minus cureCount minus deadCount, so 100, 60 and 5 shows 35.
 */
package app.feed.adapter

import android.view.View
import app.ui.recycler.BindingViewHolder
import app.wind.model.CityStats
import app.databinding2.ItemBinding2
import com.xc.tqh.StringDecoder

class DetailViewHolder(view: View) : BindingViewHolder<CityStats, ItemBinding2>(view) {
    override fun bindingData(item: CityStats) {
        val binding = mBinding as ItemBinding2
        val stats = item as CityStats
        binding.provinceText.text = stats.city
        binding.addSureText.text = stats.addSureCount.toString()
        binding.doubtText.text = stats.doubtCount.toString()
        // Remaining cases: confirmed minus cured minus dead
        binding.remainText.text =
            (stats.sureCount - stats.cureCount - stats.deadCount).toString()
        // Set from a decoded constant rather than item data, so every row shows the same text
        // here.
        binding.severeText.text = StringDecoder.decode(byteArrayOf(-83), 228)
    }
}
