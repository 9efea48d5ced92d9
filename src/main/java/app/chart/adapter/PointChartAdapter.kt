/*
 * Binds one weather entry per list row, showing its text fields and two point charts that each
 * draw a segment joining the previous, current and next entries' values. convert picks one of
 * three styles by matching the item's date text against two decoded strings, then fills the text,
 * picks a background from the AQI text, sets the two weather icons, binds both charts and finally
 * applies the point text style chosen by the style branch. Both charts scale to the adapter's
 * shared min/max fields, read fresh on every bind, and find neighbours by the holder's
 * adapterPosition in the adapter's data list.
 */
package app.chart.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import app.calendar.text.WeatherInfo
import app.databinding.mapper.holder.ChartItemHolder
import app.feed.callback.DimenUtils
import app.log.Log2
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.panel.state.setWeatherIconFromData
import app.ui.panel.state.textOrDefault
import app.util.codec.TextDecoder
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.tqh.StringDecoder
import me.jessyan.autosize.AutoSize

class PointChartAdapter(
    val activity: Activity,
    layoutResId: Int,
    var type: Int
) : AdapterData<WeatherInfo>(layoutResId, null) {
    /**
     * Range for the first chart, passed to setMaxValue/setMinValue in bindFirstChart on every
     * bind, so a change only affects rows bound after it; the defaults span 65 units, from -20 to
     * 45.
     */
    var firstMaxValue: Int = 45
    var firstMinValue: Int = -20
    /**
     * Range for the second chart, applied the same way in bindSecondChart.
     */
    var secondMaxValue: Int = 45
    var secondMinValue: Int = -20

    /**
     * Creates a BindingViewHolder typed to ChartItemHolder, which is what lets convert cast the
     * holder and read its binding.
     */
    override fun onCreateViewHolder(view: View): BaseViewHolder {
        return BindingViewHolder<ChartItemHolder>(view)
    }

    override fun convert(holder: BaseViewHolder, item: WeatherInfo) {
        // The cast matches the holder type onCreateViewHolder creates.
        val binding = holder as BindingViewHolder<ChartItemHolder>
        // Each of the three date-text branches below replaces this default before it is applied to
        // the charts at the end.
        var pointStyle = PointStyle()

        // Asks RecyclerView not to reuse this holder for other positions, so each bound row keeps
        // the styling set here.
        binding.setIsRecyclable(false)
        // Reapplies AutoSize's global density adaptation for the activity on each bind.
        AutoSize.autoConvertDensityOfGlobal(activity)
        // With a null binding nothing in the row is bound or styled.
        binding.binding?.let {
            // The first decoded match gives the bold highlighted style, the second a plain style
            // with straight dotted chart lines, and anything else the default style.
            when (item.dateText) {
                StringDecoder.decode(byteArrayOf(),245) -> {
                    it.overlay.visibility = View.VISIBLE
                    // 字体变粗
                    it.titleText.typeface = Typeface.DEFAULT_BOLD
                    it.subtitleText.typeface = Typeface.DEFAULT_BOLD
                    it.iconView.typeface = Typeface.DEFAULT_BOLD
                    it.valueText.typeface = Typeface.DEFAULT_BOLD
                    it.descriptionText.typeface = Typeface.DEFAULT_BOLD

                    pointStyle = PointStyle(21, TextDecoder.decode(byteArrayOf(),21), Typeface.DEFAULT_BOLD)

                    // type 1 applies only the highlight colors. type 2 applies them and then
                    // applyTextColors, which sets the same seven views, so the text colors are
                    // what remain. Any other value leaves the colors as they were.
                    when (type) {
                        1 -> {
                            applyHighlightColors(it)
                        }

                        2 -> {
                            applyHighlightColors(it)
                            applyTextColors(it)
                        }

                        else -> {}
                    }
                    // This branch uses a different overlay drawable from the other two branches.
                    DimenUtils.setBackgroundRes(it.overlay, R.drawable.y7s)
                }

                StringDecoder.decode(byteArrayOf(),105) -> {
                    it.titleText.typeface = Typeface.DEFAULT
                    it.subtitleText.typeface = Typeface.DEFAULT
                    it.iconView.typeface = Typeface.DEFAULT_BOLD
                    it.valueText.typeface = Typeface.DEFAULT_BOLD
                    it.descriptionText.typeface = Typeface.DEFAULT

                    DimenUtils.setBackgroundRes(it.logoContainer, 0)
                    it.overlay.visibility = View.VISIBLE
                    // In this branch the colors are set inline rather than through the helper
                    // methods. Color.parseColor throws IllegalArgumentException for a string it
                    // can't parse.
                    it.titleText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 178)))
                    it.subtitleText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 69)))
                    it.ctaButton.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 95)))
                    it.valueText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 98)))
                    it.iconView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 9)))
                    it.mediaView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 93)))
                    it.descriptionText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 139)))

                    // All three branches use size 21 and bold. They differ only in label, which
                    // ends up in setPointTextColor.
                    pointStyle = PointStyle(21, StringDecoder.decode(byteArrayOf(),5), Typeface.DEFAULT_BOLD)
                    DimenUtils.setBackgroundRes(it.overlay, R.drawable.ty_)

                    // Only this branch sets straight dotted lines on both charts. The other
                    // branches never call these setters.
                    it.firstChart.setCurve(false)
                    it.firstChart.setDottedLine(true)
                    it.secondChart.setCurve(false)
                    it.secondChart.setDottedLine(true)
                }

                else -> {
                    it.titleText.typeface = Typeface.DEFAULT
                    it.subtitleText.typeface = Typeface.DEFAULT
                    it.iconView.typeface = Typeface.DEFAULT_BOLD
                    it.valueText.typeface = Typeface.DEFAULT_BOLD
                    it.descriptionText.typeface = Typeface.DEFAULT

                    pointStyle = PointStyle(21, StringDecoder.decode(byteArrayOf(),220), Typeface.DEFAULT_BOLD)
                    DimenUtils.setBackgroundRes(it.logoContainer,0)
                    it.overlay.visibility = View.VISIBLE

                    // Order matters: applyDefaultColors sets the same seven views after
                    // applyTextColors, so the default colors are the ones that remain.
                    applyTextColors(it)
                    applyDefaultColors(it)
                    DimenUtils.setBackgroundRes(it.overlay, R.drawable.ty_)
                }
            }
            // 绑定数据
            it.subtitleText.text = item.dayForecast
            it.titleText.text = item.dateText
            it.ctaButton.text = item.windName
            it.valueText.text = item.tempHigh.toString() + ""
            it.iconView.text = item.tempLow.toString() + ""
            // Wind direction, passed through textOrDefault with a null default, on one line and
            // the wind level on the next.
            it.mediaView.text =
                textOrDefault(item.windDirection, null) + "\n" + item.windLevel + ""
            it.descriptionText.text = item.aqi

            // The AQI text chooses the row background: two decoded strings each map to their own
            // drawable, and any other value, including an unmatched one, gets the third.
            when (item.aqi) {
                StringDecoder.decode(byteArrayOf(),72) -> {
                    it.backgroundView.setBackgroundResource(R.drawable.ojp)
                }

                StringDecoder.decode(byteArrayOf(),107) -> {
                    it.backgroundView.setBackgroundResource(R.drawable.bx4)
                }

                else -> {
                    it.backgroundView.setBackgroundResource(R.drawable.hlc)
                }
            }

            // Both icon views are filled from the same item and differ only in the boolean flag.
            setWeatherIconFromData(it.weatherIcon, item, true)
            setWeatherIconFromData(it.nightIcon, item, false)

            // 第一个图表
            bindFirstChart(binding, it, item)

            // 第二个图表
            bindSecondChart(binding, it, item)

            //设置温度点文字
            it.firstChart.setPointTextSize(pointStyle.size)
            // Applied after both charts are bound. The branch's label string is passed as the
            // point text color of both charts.
            it.firstChart.setPointTextColor(pointStyle.label)
            it.firstChart.setPointTextStyle(pointStyle.typeface)
            it.secondChart.setPointTextSize(pointStyle.size)
            it.secondChart.setPointTextColor(pointStyle.label)
            it.secondChart.setPointTextStyle(pointStyle.typeface)
        }
    }

    /**
     * 绑定第二个图表
     * @param holder 视图持有者
     * @param binding 图表项的绑定视图
     * @param item 天气信息数据项
     */
    fun bindSecondChart(
        holder: BindingViewHolder<ChartItemHolder>,
        binding: ChartItemHolder,
        item: WeatherInfo
    ) {
        // The second chart plots secondValue() of the entries and labels its point with tempLow.
        binding.secondChart.setMaxValue(secondMaxValue)
        binding.secondChart.setMinValue(secondMinValue)

        // 设置左侧连接线
        if (holder.adapterPosition == 0) {
            // 首项：不绘制左侧线
            binding.secondChart.setDrawLeftLine(false)
        } else {
            // 非首项：绘制左侧线并设置前一个点的值
            binding.secondChart.setDrawLeftLine(true)

            // Logs the range and the previous entry's value before it is set.
            Log2.logVerbose(
                TextDecoder.decode(byteArrayOf(), 151) +
                        "$secondMaxValue${TextDecoder.decode(byteArrayOf(), 83)}$secondMinValue${StringDecoder.decode(byteArrayOf(), 70)}${
                            data[holder.adapterPosition - 1].secondValue()
                        }"
            )
            // The previous entry's value becomes this chart's left endpoint, so its segment meets
            // the neighbour row's point. For example, at position 3 of 7 the left value comes from
            // data[2] and the right from data[4]. Position 0 draws no left line and position 6 no
            // right line, and a single-item list draws neither.
            val lastWeatherInfo = data[holder.adapterPosition - 1]
            binding.secondChart.setlastValue(lastWeatherInfo.secondValue())

        }

        // 设置当前点值
        Log2.logVerbose(
            TextDecoder.decode(byteArrayOf(), 86) +
                    "$secondMaxValue${StringDecoder.decode(byteArrayOf(), 64)}$secondMinValue${TextDecoder.decode(byteArrayOf(), 90)}${
                        data[holder.adapterPosition].secondValue()
                    }"
        )
        // Reads the current value from data by adapterPosition rather than from the item
        // parameter.
        binding.secondChart.setCurrentValue(data[holder.adapterPosition].secondValue())

        // 设置右侧连接线
        if (holder.adapterPosition == data.size - 1) {
            // 末项：不绘制右侧线
            binding.secondChart.setDrawRightLine(false)
        } else {
            // 非末项：绘制右侧线并设置下一个点的值
            binding.secondChart.setDrawRightLine(true)
            // Logs the range and the next entry's value.
            Log2.logVerbose(
                StringDecoder.decode(byteArrayOf(), 11) +
                        "${secondMaxValue}${TextDecoder.decode(byteArrayOf(), 147)}${secondMinValue}${StringDecoder.decode(byteArrayOf(), 201)}${
                            data[holder.adapterPosition + 1].secondValue()
                        }"
            )
            // The next entry's value becomes the right endpoint, mirroring the left side.
            val nextWeatherInfo = data[holder.adapterPosition + 1]
            binding.secondChart.setNextValue(nextWeatherInfo.secondValue())
        }
        //设置文字
        binding.secondChart.setPointText(item.tempLow.toString() + "")
    }

    /**
     * Same neighbour logic as bindSecondChart, but with firstValue(), the first range fields, and
     * tempHigh as the point label.
     */
    fun bindFirstChart(
        holder: BindingViewHolder<ChartItemHolder>,
        binding: ChartItemHolder,
        item: WeatherInfo
    ) {
        binding.firstChart.setMaxValue(firstMaxValue)
        binding.firstChart.setMinValue(firstMinValue)


        // 设置左侧连接线
        if (holder.adapterPosition == 0) {
            // 首项：不绘制左侧线
            binding.firstChart.setDrawLeftLine(false)
        } else {
            // 非首项：绘制左侧线并设置前一个点的值
            binding.firstChart.setDrawLeftLine(true)

            Log2.logVerbose(
                StringDecoder.decode(byteArrayOf(), 69) +
                        "$firstMaxValue${TextDecoder.decode(byteArrayOf(), 122)}$firstMinValue${StringDecoder.decode(byteArrayOf(), 165)}${
                            data[holder.adapterPosition - 1].firstValue()
                        }"
            )
            val lastWeatherInfo = data[holder.adapterPosition - 1]
            // Left endpoint from the previous entry, matching that row's current point.
            binding.firstChart.setlastValue(lastWeatherInfo.firstValue())
        }

        // 设置当前点值
        Log2.logVerbose(
            StringDecoder.decode(byteArrayOf(), 95) +
                    "$firstMaxValue${StringDecoder.decode(byteArrayOf(), 239)}$firstMinValue${TextDecoder.decode(byteArrayOf(), 0)}${
                        data[holder.adapterPosition].firstValue()
                    }"
        )
        // Current point for this row, read by position from data.
        binding.firstChart.setCurrentValue(data[holder.adapterPosition].firstValue())

        // 设置右侧连接线
        if (holder.adapterPosition == data.size - 1) {
            // 末项：不绘制右侧线
            binding.firstChart.setDrawRightLine(false)
        } else {
            // 非末项：绘制右侧线并设置下一个点的值
            binding.firstChart.setDrawRightLine(true)
            Log2.logVerbose(
                StringDecoder.decode(byteArrayOf(), 72) +
                        "$firstMaxValue${TextDecoder.decode(byteArrayOf(), 70)}$firstMinValue${StringDecoder.decode(byteArrayOf(), 145)}${
                            data[holder.adapterPosition + 1].firstValue()
                        }"
            )
            val nextWeatherInfo = data[holder.adapterPosition + 1]
            // Right endpoint from the next entry. The last position skips this and draws no right
            // line.
            binding.firstChart.setNextValue(nextWeatherInfo.firstValue())
        }
        //设置文字
        binding.firstChart.setPointText(item.tempHigh.toString() + "")
    }

    /**
     * Sets all seven text views from parsed color strings, partly through DimenUtils and partly
     * directly. A later color helper on the same holder overrides every one of them.
     */
    fun applyTextColors(it: ChartItemHolder) {
        // 设置文本颜色
        DimenUtils.setTextColor(it.titleText, Color.parseColor(StringDecoder.decode(byteArrayOf(), 254)))
        it.subtitleText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 195)))
        DimenUtils.setTextColor(it.ctaButton, Color.parseColor(StringDecoder.decode(byteArrayOf(), 31)))
        DimenUtils.setTextColor(it.valueText, Color.parseColor(StringDecoder.decode(byteArrayOf(), 130)))
        DimenUtils.setTextColor(it.iconView, Color.parseColor(TextDecoder.decode(byteArrayOf(), 213)))
        it.mediaView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 60)))
        DimenUtils.setTextColor(it.descriptionText, Color.parseColor(StringDecoder.decode(byteArrayOf(), 243)))
    }

    /**
     * Covers the same seven views as applyTextColors, using the R.color.uc5 resource for three of
     * them and parsed strings for the rest.
     */
    fun applyDefaultColors(it: ChartItemHolder) {
        // 设置文本颜色
        DimenUtils.setTextColorRes(it.titleText, R.color.uc5)
        it.subtitleText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 33)))
        DimenUtils.setTextColorRes(it.ctaButton, R.color.uc5)
        it.valueText.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 83)))
        it.iconView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 100)))
        it.mediaView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 171)))
        DimenUtils.setTextColorRes(it.descriptionText, R.color.uc5)
    }

    /**
     * Sets the same seven views directly from parsed color strings. In convert's type 2 case these
     * are all replaced afterwards by applyTextColors.
     */
    fun applyHighlightColors(it: ChartItemHolder) {
        // 设置文本颜色
        it.titleText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 150)))
        it.subtitleText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 114)))
        it.ctaButton.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 228)))
        it.valueText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 127)))
        it.iconView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 226)))
        it.mediaView.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 5)))
        it.descriptionText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 221)))
    }

    /**
     * Point text settings for both charts. convert always replaces the defaults (size 8, plain
     * typeface) with size 21 and bold, and label is used as a color string.
     */
    data class PointStyle(
        var size: Int = 8,
        var label: String = TextDecoder.decode(byteArrayOf(), 51),
        var typeface: Typeface = Typeface.DEFAULT
    )

}
