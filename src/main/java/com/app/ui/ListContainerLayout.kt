/*
 * A RelativeLayout that inflates a data-bound list container into itself and shows WeatherData
 * items in a horizontal RecyclerView. The init block inflates the layout first, then gives the
 * binding's recyclerView a lazily built MultiTypeAdapter that maps WeatherData to a
 * TimelineAdapter.
 */
package com.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.text.WeatherData
import app.ui.history.adapter.TimelineAdapter
import app.core.ui.widget.list.binding.ListContainerBinding
import com.android.host.app.R
import com.text.codec.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class ListContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ListContainerBinding

    /**
     * Built on first access, which happens inside init when the RecyclerView is given its adapter.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(WeatherData::class.java, TimelineAdapter(R.layout.item_timeline, this@ListContainerLayout))
        }
    }

    init {
        val inflater = context.getSystemService(StringDecoder.decode(byteArrayOf(), 199)) as LayoutInflater
        // attachToParent is true, so the inflated views become children of this layout and binding
        // is set before init ends.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.list_container,
            this, true
        )
        with(binding.recyclerView) {
            // Items scroll horizontally and are not reversed.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@ListContainerLayout.adapter
        }
    }
}
