package app.feature.pages.handlers

import android.view.View
import app.cache.refresh.FeedStore
import app.geo.geocode.GeocodeAddress
import app.lifecycle.await.showFragmentToast
import app.ui.viewmodel.FinishSignal
import com.xc.tqh.StringDecoder

/**
 * 项目选择处理器
 *
 */
class ItemSelectionHandler(val fragment: SearchFragment,
                           private val shouldNotify: Boolean
) : (GeocodeAddress) -> Unit {

    override fun invoke(address: GeocodeAddress) {
        SearchFragment.getBindingOf(fragment).errorLayout.visibility = View.VISIBLE
        SearchFragment.getBindingOf(fragment).messageText.text = address.fullAddress
        showFragmentToast(
            fragment,
            StringDecoder.decode(byteArrayOf(), 114)
                    + address.streetNumber
        )
        if (shouldNotify) {
            FinishSignal.finishEvent.value = true
            val aid = FeedStore
            aid.addItem(address)
            aid.postResult(address)
        }
    }
}
