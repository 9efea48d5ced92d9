package app.feature.pages.handlers

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.cache.refresh.FeedStore
import app.geo.geocode.GeocodeAddress
import app.geo.geocode.region.AreaInfo
import app.ui.base.common.recycler.OnItemClickListener
import app.ui.viewmodel.FinishSignal
import app.ui.viewmodel.ListViewModel
import com.xc.tqh.StringDecoder

class ItemClickHandler2(val fragment: SearchFragment) : OnItemClickListener {

    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        val item = adapter.items[position] as AreaInfo
        val DEFAULT_INDEX = SearchFragment.DEFAULT_INDEX
        val selectedData = GeocodeAddress()
        selectedData.adcode = item.adcode
        var type: List<String?> =
            item.areaName.split(StringDecoder.decode(byteArrayOf(-116, 59), 247))
        type[0]?.let { selectedData.streetNumber = it }
        selectedData.formattedDistrict = type[1]
        FeedStore.addItem(selectedData)
        (fragment.requireActivity()).finish()
        FinishSignal.finishEvent.postValue(true)
        (fragment.mModel as ListViewModel).loadData(item.adcode)
    }
}
