/*
 * Observer that shows or hides the same eleven stats views depending on whether a city is
 * selected. A null city hides them all. A city shows them, then writes counts into three views and
 * a decoded label into a fourth.
 */
package app.feed.adapter

import android.view.View
import androidx.lifecycle.Observer
import app.wind.model.CityStats
import app.databinding2.StatsBinding
import com.xc.text.StringDecoder

class VisibilityObserver(@JvmField val host: ContextWorker) : Observer<CityStats?> {
    override fun onChanged(value: CityStats?) {
        // Null hides the views without clearing their texts, so they keep the previous city's
        // values.
        if (value == null) {
            (host.mBinding as StatsBinding).apply {
                sureCountView.visibility = View.GONE
                doubtCountView.visibility = View.GONE
                cureCountView.visibility = View.GONE
                addSureView.visibility = View.GONE
                dividerView.visibility = View.GONE
                deadCountView.visibility = View.GONE
                headerView.visibility = View.GONE
                iconView.visibility = View.GONE
                closeButton.visibility = View.GONE
                contentView.visibility = View.GONE
                footerView.visibility = View.GONE
            }
        } else {
            (host.mBinding as StatsBinding).apply {
                sureCountView.visibility = View.VISIBLE
                doubtCountView.visibility = View.VISIBLE
                cureCountView.visibility = View.VISIBLE
                addSureView.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                deadCountView.visibility = View.VISIBLE
                headerView.visibility = View.VISIBLE
                iconView.visibility = View.VISIBLE
                closeButton.visibility = View.VISIBLE
                contentView.visibility = View.VISIBLE
                footerView.visibility = View.VISIBLE
            }
            (host.mBinding as StatsBinding).apply {
                // The counts are written after the views are made visible, using the value's
                // numeric fields as plain strings.
                sureCountView.text = value.addSureCount.toString()
                doubtCountView.text = value.doubtCount.toString()
                // Shows sureCount minus cureCount minus deadCount; for example, 100, 30 and 5 show
                // 65, and a negative result is shown as is.
                deadCountView.text = (value.sureCount - value.cureCount - value.deadCount).toString()
                // The label comes from a fixed decoder call and does not depend on value.
                addSureView.text = StringDecoder.decode(byteArrayOf(-83), 132)
            }
        }
    }
}
