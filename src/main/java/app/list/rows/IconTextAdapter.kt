/*
 * Binds ItemData rows in the ltj layout. The item's itemId becomes the icon's image resource, and
 * its name and code are turned into strings with toString for the two text views. At construction
 * the vre child is registered through addClickableChild, and rows without a binding are skipped.
 */
package app.list.rows

import app.data.records.ItemData
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.ContextWorker
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图标+标题+详情列表项适配器
 * 负责将[ItemData]转换为列表项
 */
class IconTextAdapter : AdapterData<Any>(R.layout.ltj) {
    init {
        // This runs once in init, before any row is bound, so every row from this adapter uses the
        // same registration.
        addClickableChild(R.id.vre)
    }

    /**
     * 将数据项转换为视图（列表项）
     * @param holder 视图持有者
     * @param item 数据项
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemView = holder as BindingViewHolder<*>  // 列表项视图
        val itemData = item as ItemData    // 列表项数据项泛型
        val itemBinding = itemView.binding as ContextWorker?  // 列表项绑定
        if (itemBinding != null) {
            itemBinding.icon.setImageResource(itemData.itemId)
            itemBinding.nameText.text = itemData.name.toString()
            itemBinding.codeText.text = itemData.code.toString()
        }
    }
}
