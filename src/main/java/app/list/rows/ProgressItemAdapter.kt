/*
 * Binds Float fraction rows. The row at adapter position 0 hides its leading text and gets its own
 * color and text frame, and all other rows show the leading text and a "%" suffix. The fraction is
 * multiplied by 100 and rounded for the percent text, and it also scales the title's font size.
 * The q9m child is registered at construction through addClickableChild.
 */
package app.list.rows

import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.isVisible
import app.feed.callback.DimenUtils
import app.packageinfo.ThemeColors
import app.text.codec.TextDecoder
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.ProgressBinding
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.tqh.StringDecoder
import kotlin.math.roundToInt

/**
 * 进度条列表项适配器
 * 负责将[Float]转换为列表项
 */
class ProgressItemAdapter : AdapterData<Any>(R.layout.aq0) {
    init {
        addClickableChild(R.id.q9m)
    }

    /**
     * 将数据项转换为视图（列表项）
     * @param holder 视图持有者
     * @param item 数据项
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // 转型数据
        val itemView = holder as BindingViewHolder<*>  // 列表项视图
        val itemData = item as Float    // 列表项数据项泛型
        val itemBinding = itemView.binding as ProgressBinding?
        if (itemBinding != null) {
            // 赋值
            // 根据索引设置前导文本
            val isMaxProgress = itemView.adapterPosition == 0
            // adapterPosition is NO_POSITION (-1) for a detached holder, so such a row is treated
            // as a non-first row.
            itemBinding.leadingText.isVisible = !isMaxProgress
            itemBinding.percentText.setTextColor(
                Color.parseColor(
                    if (isMaxProgress) TextDecoder.decode(byteArrayOf(69, 121, 65, 82, 76, 120, 81, 90, 79, 65, 61, 61, 10), 182)
                    else TextDecoder.decode(byteArrayOf(43, 99, 106, 43, 115, 89, 51, 49, 111, 81, 61, 61, 10), 85)
                )
            )
            // The fraction is multiplied by 100 and rounded. For example, 0.456 gives 45.6, which
            // rounds to 46 and shows as "46%" on a non-first row, and 0.125 gives 12.5, which
            // rounds to 13.
            itemBinding.percentText.text = if (isMaxProgress) "${StringDecoder.decode(byteArrayOf(), 18)}${(itemData * 100).roundToInt()}${StringDecoder.decode(byteArrayOf(), 127)}" else "${StringDecoder.decode(byteArrayOf(), 43)}${(itemData * 100).roundToInt()}%"
            // This check runs after the position-based color, so when the percent text contains
            // the decoded string the accent color replaces it.
            if (StringDecoder.decode(byteArrayOf(), 165) in itemBinding.percentText.text) {
                val textColor = ThemeColors.accentColor(context)
                DimenUtils.applyTextColor(itemBinding.percentText, textColor)
            }
            // 自定义文本大小
            itemBinding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            // The sizes are set in sp on every bind so a recycled row never keeps earlier sizes.
            itemBinding.trailingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            itemBinding.leadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // The title size is 17sp times the fraction: 0.5 gives 8.5sp and 0 gives 0sp.
            itemBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f * itemData)
        }
    }
}
