/*
 * Binds TimeRange rows. Glide is given a null source, so the icon shows the mbv placeholder
 * drawable. The title is cleared, and endTime and count are each passed through
 * NetworkUsage.formatBytes into their text views. A row whose binding is null is left as it was.
 */
package app.list.rows

import app.data.records.TimeRange
import com.bumptech.glide.Glide as ImageLoader
import app.ledger.cache.NetworkUsage
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.DislikeRemoveTask
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图文列表项适配器
 * 负责将[TimeRange]转换为图文列表项
 */
class ImageTextItemAdapter : AdapterData<Any>(R.layout.hri) {
    /**
     * 将数据项转换为视图（列表项）
     * @param holder 视图持有者
     * @param item 数据项
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val itemView = (holder as BindingViewHolder<*>)  // 列表项视图
        val itemData = (item as TimeRange)    // 列表项数据项泛型
        // Glide's into() on this ImageView replaces any earlier request for the same view, so a
        // recycled row doesn't keep a previous image.
        val itemBinding = itemView.binding as DislikeRemoveTask?  // 列表项绑定
        if (itemBinding != null) {
            // 加载占位图标
            ImageLoader.with(context).load(null as Any?)
                .placeholder(R.drawable.mbv)
                .into(itemBinding.icon)
            // The title is cleared on every bind so a recycled row shows no earlier title.
            itemBinding.titleView.text = null
            itemBinding.endTimeText.text = NetworkUsage.formatBytes(itemData.endTime)
            itemBinding.countText.text = NetworkUsage.formatBytes(itemData.count)
        }
    }
}
