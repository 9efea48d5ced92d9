/*
 * Fixes the holder type to DataViewHolder, so subclasses give only the item type and layout.
 */
package app.ui.adapter

import androidx.annotation.LayoutRes
import app.ui.recycler.DataViewHolder

abstract class BaseAdapter<T>(@LayoutRes layoutId: Int) : BaseBindingAdapter<T, DataViewHolder<T>>(layoutId)
