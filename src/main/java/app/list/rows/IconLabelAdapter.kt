/*
 * Binds each Label row to its IconLabelBinding, showing the label's priority as the icon's image
 * resource and its text in the label view.
 */
package app.list.rows

import app.data.records.Label
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.IconLabelBinding
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 标题+图标列表项适配器
 * 负责将[Label]转换为列表项
 */
class IconLabelAdapter : AdapterData<Any>(R.layout.kp6) {

    /**
     * 将数据项转换为视图（列表项）
     * @param holder 视图持有者
     * @param item 数据项
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemView = holder as BindingViewHolder<*>  // 列表项视图
        val itemData = item as Label    // 列表项数据项泛型
        // The nullable cast skips a row whose binding is null; a non-null binding of another type
        // throws ClassCastException.
        val itemBinding = itemView.binding as IconLabelBinding?  // 列表项绑定
        if (itemBinding != null) {
            itemBinding.icon.setImageResource(itemData.priority)
            itemBinding.labelText.setText(itemData.text)
        }
    }
}
