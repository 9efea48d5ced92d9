package app.sale.list

import androidx.lifecycle.MutableLiveData
import app.feed.model.MediaItem
import app.menu.model.CachedEntry
import app.menu.model.ToggleState
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder

class SaleListViewModel : BaseViewModel() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 137)
        }
    }

    val itemsLive = MutableLiveData<List<Any>>()

    val totalLive = MutableLiveData<Long>()

    val sections: MutableList<CachedEntry> by lazy { ArrayList<CachedEntry>() }

    fun sumPrices(list: List<MediaItem>): Long = list.sumOf { it.lastModified }

    fun rebuildList() {
        val rows = ArrayList<Any>()
        var total = 0L

        sections.forEach { s ->
            rows.add(s)
            s.items?.let { i ->
                // Children are only listed while the section is expanded
                if (s.pinned) rows.addAll(i)
                total += i.filter(ToggleState::enabled).sumOf { it.target.id }
            }
        }

        itemsLive.value = rows
        totalLive.value = total
    }


}
