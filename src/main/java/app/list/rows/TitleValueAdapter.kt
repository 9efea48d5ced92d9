/*
 * Binds PricePoint rows, putting the label in the title view and a decoded prefix plus the amount
 * in the value view. Rows with no binding are skipped.
 */
package app.list.rows

import app.data.records.PricePoint
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.TitleValueBinding
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.tqh.StringDecoder

/**
 * 标题与价格列表项适配器
 * 负责将[PricePoint]转换为列表项
 */
class TitleValueAdapter : AdapterData<Any>(R.layout.ha5) {
    /**
     * 将数据项转换为视图（列表项）
     * @param holder 视图持有者
     * @param item 数据项
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemView = holder as BindingViewHolder<*>  // 列表项视图
        val itemData = item as PricePoint    // 列表项数据项泛型
        val itemBinding = itemView.binding as TitleValueBinding?  // 列表项绑定
        if (itemBinding != null) {
            itemBinding.title.text = itemData.label
            // String concatenation uses the amount's own toString, so no rounding or grouping is
            // applied.
            itemBinding.value.text = StringDecoder.decode(byteArrayOf(), 43) + itemData.amount
        }
    }
}
