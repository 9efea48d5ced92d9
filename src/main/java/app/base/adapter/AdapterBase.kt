/*
 * An abstract MultiType item binder for any item type; subclasses create and bind holders.
 */
package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class AdapterBase : ItemViewBinder<Any, RecyclerView.ViewHolder>()
