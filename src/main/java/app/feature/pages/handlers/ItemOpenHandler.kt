package app.feature.pages.handlers

import app.lifecycle.store.ArgumentStore

import android.view.View
import app.ads.splash.RouteNavigator
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.cache.refresh.FeedStore
import app.geo.geocode.GeocodeAddress
import app.geo.geocode.region.DistrictInfo
import app.lifecycle.CoreBindingMapper
import app.ui.base.common.recycler.OnItemClickListener
import app.ui.viewmodel.FinishSignal
import app.ui.viewmodel.ListViewModel
import app.util.crypt.TextCipher
import com.xc.tqh.StringDecoder

/**
 * ItemOpenHandler 处理器
 *
 */
class ItemOpenHandler(val fragment: SearchFragment) : OnItemClickListener {

    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val DEFAULT_INDEX = SearchFragment.DEFAULT_INDEX
        val item = adapter.items[position] as DistrictInfo
        if (item.addressName.contains(StringDecoder.decode(byteArrayOf(), 72))) {
            val selectedData = GeocodeAddress()
            selectedData.adcode = item.adcode
            selectedData.streetNumber = item.addressName
            FeedStore.addItem(selectedData)
            (fragment.requireActivity()).finish()
            FinishSignal.finishEvent.postValue(true)
            (fragment.mModel as ListViewModel).loadData(item.adcode)
        } else {
            //传给下一个页面
            ArgumentStore.getInstance().put(TextCipher.decode(byteArrayOf(), 77), item)
            RouteNavigator.navigate(fragment.requireContext(), TextCipher.decode(byteArrayOf(), 230))

        }


    }
}
