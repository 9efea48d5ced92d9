/*
 * A RelativeLayout that inflates its own data-bound layout and shows a three-column grid of
 * LabelHolder items through a MultiTypeAdapter, which renders them with StatusAdapter. setData
 * copies WeatherData fields into the items already in the list, choosing the field by each
 * holder's type, then refreshes the grid.
 */
package com.elvelix.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.text.WeatherData
import app.main.ui.home.panel.databinding.StatsGridBinding
import app.ui.history.adapter.LabelHolder
import app.ui.history.adapter.StatusAdapter
import app.ui.panel.state.textOrDefault
import app.strings.codec.core.impl.ByteStringDecoder
import com.android.tools.main.R
import com.xc.tqh.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class StatsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view; the inflater
     * comes from getSystemService.
     */
    val binding: StatsGridBinding = DataBindingUtil.inflate(
        context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 36)) as LayoutInflater,
        R.layout.view_stats_grid,
        this,
        true
    )
    /**
     * The adapter is lazy, but init reads it, so it is built during construction.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(LabelHolder::class.java, StatusAdapter(R.layout.item_stats_label))
        }
    }

    init {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = adapter
        // The list starts empty, and setData only changes items that are already present and never
        // adds any.
        adapter.items = arrayListOf()
        adapter.notifyDataSetChanged()
    }

    /**
     * A null weather leaves every label unchanged. Each item is cast to LabelHolder, so an item of
     * any other type would throw ClassCastException.
     */
    fun setData(weather: WeatherData?) {
        weather?.let {
            adapter.items.forEach { item ->
                val holder = item as LabelHolder
                // Types 0 to 4 each take one WeatherData field, with its own fallback text from
                // textOrDefault; any other type keeps its current label.
                when (holder.type) {
                    0 -> holder.setLabel(it.tempHigh.textOrDefault(StringDecoder.decode(byteArrayOf(), 231)))
                    1 -> holder.setLabel(it.temperature.textOrDefault(ByteStringDecoder.decode(byteArrayOf(), 253)))
                    2 -> holder.setLabel(it.date.textOrDefault(StringDecoder.decode(byteArrayOf(), 172)))
                    3 -> holder.setLabel(it.tempLow.textOrDefault(ByteStringDecoder.decode(byteArrayOf(), 30)))
                    4 -> holder.setLabel(it.currentTemp.textOrDefault(ByteStringDecoder.decode(byteArrayOf(), 138)))
                }
            }
            // One full refresh runs after all labels are set, not one per item.
            adapter.notifyDataSetChanged()
        }
    }
}
