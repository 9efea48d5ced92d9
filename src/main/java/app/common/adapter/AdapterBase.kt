package app.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

typealias AdapterBase = ItemViewBinder<Any, RecyclerView.ViewHolder>
