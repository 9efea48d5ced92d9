/*
 * Handles a tap on a card-list item by treating the item as an AdTypeItem and calling showIfReady
 * on its data with the fragment's context.
 */
package app.countdown.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.main.base.list.click.ItemClickListener
import app.ui.adapter2.ListCardAdapter
import app.animation.AnimationViewModel
import app.ui.ad.state.AdTypeItem
import com.xc.tqh.StringDecoder

// Reports the click, then shows the item's ad and marks the view model visible on success.
internal class ClickHandler(
    val presenter: ListCardAdapter,
    val tag: String,
    val fragment: Fragment,
    val viewModel: AnimationViewModel,
) : ItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // The cast throws ClassCastException for any item that is not an AdTypeItem, so this
        // listener only fits lists of those.
        val wrapped = item as AdTypeItem
        ReportLauncher.sendReport(ReportLauncher.defaultTarget, presenter.source, tag)
        wrapped.data.setPlacement(StringDecoder.decode(byteArrayOf(), 205))
        val adController = wrapped.data
        // requireContext throws IllegalStateException when the fragment is detached; by then the
        // report and placement have already happened.
        val context = fragment.requireContext()
        adController.showIfReady(context, VisibilityFlagSetter(viewModel))
    }
}
