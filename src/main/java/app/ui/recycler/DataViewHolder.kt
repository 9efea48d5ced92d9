package app.ui.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * Holder类规范
 *
 */
abstract class DataViewHolder<T> constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // 绑定数据
    abstract fun bindData(data: T)

}
