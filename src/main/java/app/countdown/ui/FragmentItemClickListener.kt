/*
 * Handles a click on an ad item. It reports eventName with the adapter's expanded flag, then gives
 * the ad a fixed placement, not eventName, and shows it if ready with an AdViewModel around the
 * callback.
 */
package app.countdown.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base.AdapterHolderBase.ItemClickListener
import app.animation.AnimationViewModel
import app.ui.adapter2.CountdownAdapter
import app.ui.ad.state.AdTypeItem
import com.xc.tqh.StringDecoder

class FragmentItemClickListener(private val manager: CountdownAdapter, private val eventName: String, private val fragment: Fragment, private val callback: AnimationViewModel) : ItemClickListener 
{
    override fun onItemClick(view: View, position: Int, item: Any)
    {
        // Any item that is not an AdTypeItem throws ClassCastException here.
        val adItem = item as AdTypeItem
        val placement = eventName
        ReportLauncher.sendReport(manager.expanded, placement)

        // show the ad if it is ready
        adItem.data.placement = StringDecoder.decode(byteArrayOf(), 99)
        adItem.data.showIfReady(fragment.requireContext(),
            AdViewModel(callback)
        )
    }
}
