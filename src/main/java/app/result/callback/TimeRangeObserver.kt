/*
 * Shows two observed byte counts as formatted text in the result views.
 */
package app.result.callback

import androidx.lifecycle.Observer
import app.ledger.cache.NetworkUsage
import app.ui.binding3.ResultViews

class TimeRangeObserver(private val binding: ResultViews) : Observer<Array<Long>> {
    override fun onChanged(value: Array<Long>) {
        // Element 1 goes to the first text and element 0 to the second, so the array needs at
        // least two entries.
        binding.firstText.text = NetworkUsage.formatBytes(value[1])
        binding.secondText.text = NetworkUsage.formatBytes(value[0])
    }
}
