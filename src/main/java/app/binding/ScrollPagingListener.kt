/*
 * Mirrors drags on one recycler onto the binding's recycler at a reduced rate; the three Ref
 * holders are shared with whoever built this listener.
 */
package app.binding

import androidx.recyclerview.widget.RecyclerView
import com.ads.SettingsViewModel
import kotlin.jvm.internal.Ref

/**
 * While the user drags, replays the accumulated horizontal scroll on the binding's recycler,
 * scaled down by [threshold], and carries the fractional part over in [remainder].
 */
class ScrollPagingListener(
    private val fragment: SettingsViewModel,
    private val accumulatedDx: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the dragging state is recorded here; nothing in this class resets scrollState, so
        // mirroring continues after the drag ends.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.scrollState = SettingsViewModel.ScrollState.DRAGGING
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (fragment.scrollState == SettingsViewModel.ScrollState.DRAGGING) {
            accumulatedDx.element += dx
            if (kotlin.math.abs(accumulatedDx.element).toFloat() > threshold.element) {
                // Example: threshold 10, accumulated 25 and remainder 0.4 give 2.9, so it scrolls
                // 2 and keeps 0.9; toInt truncates toward zero, so -2.1 scrolls -2.
                val multiplier = (accumulatedDx.element.toFloat() / threshold.element) + remainder.element
                val scrollAmount = multiplier.toInt()
                remainder.element = multiplier - scrollAmount
                SettingsViewModel.getBinding(fragment).recycler.scrollBy(scrollAmount, 0)
                // Resetting only after a scroll lets small dx values keep adding up across calls
                // until they pass the threshold.
                accumulatedDx.element = 0
            }
        }
    }
}
