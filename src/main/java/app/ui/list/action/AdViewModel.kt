/*
 * Handles a click on an ad row in the item list by reporting two analytics events through the
 * shared ReportProxy. It then asks the clicked AdController to show itself, with an ActionHandler
 * as the callback, so a true result marks the fragment model's item-click LiveData.
 */
package app.ui.list.action

import android.view.View
import app.ads.AdController
import app.analytics.sink.ReportProxy
import app.common.text.TextDecoder
import app.common.util.Helpers
import app.context.AppContext
import app.ui.base.BaseItemBinder.ItemClickListener
import com.android.app.main.R
import com.xc.text.StringDecoder
import java.util.HashMap

class AdViewModel(private val fragment: ItemListFragment) : ItemClickListener<AdController> {

    override fun onItemClick(view: View, position: Int, data: AdController) {
        val source = TextDecoder.decode(byteArrayOf(), 65)
        val params = Helpers.newParams(byteArrayOf(), 57, source)
        params.put(StringDecoder.decode(byteArrayOf(), 181), source)
        val clickEvent = StringDecoder.decode(byteArrayOf(), 33)
        val reporter = ReportProxy.getInstance()
        Helpers.report(reporter, clickEvent, params)
        val eventParams = HashMap<String, String>()
        eventParams[TextDecoder.decode(byteArrayOf(), 56)] = AppContext.get().getString(R.string.report_label)
        eventParams[TextDecoder.decode(byteArrayOf(), 126)] = StringDecoder.decode(byteArrayOf(), 69)
        val eventName = StringDecoder.decode(byteArrayOf(), 147)
        reporter.getInstance().reportEvent(eventName, eventParams)
        // requireContext throws if the fragment is no longer attached when the click arrives.
        data.showIfReady(fragment.requireContext(), ActionHandler(fragment))
    }
}
