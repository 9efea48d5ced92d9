/*
 * Binds each WeatherData item of a forecast list into a ForecastItemHolder row, styled by where
 * the row's adapter position falls relative to the fixed selectedPosition. onCreateViewHolder
 * wraps each item view in a BindingViewHolder, and convert casts it back and reads its binding. It
 * then picks one of three styles: the selected row, rows after it, or rows before it. Every row
 * then gets its icon, temperature and wind name from the data.
 */
package app.chart.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import app.codec.ValueUtils
import app.calendar.text.WeatherData
import app.calendar.text.WeatherText
import app.ui.panel.state.setWeatherIconByCode
import app.feed.callback.DimenUtils
import app.weather.ui.databinding.ForecastItemHolder
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import com.android.boykwgwa.zvaykwjoy.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.tqh.StringDecoder
import me.jessyan.autosize.AutoSize

/**
 * resId and a null list go straight to AdapterData; selectedPosition cannot change for the
 * adapter's life, so moving the highlight needs a new adapter.
 */
class ForecastAdapter(
    val activity: Activity,
    resId: Int,
    private val selectedPosition: Int
) : AdapterData<WeatherData>(resId, null) {
    /**
     * The style comes from comparing holder.adapterPosition with selectedPosition: with
     * selectedPosition 3, row 3 gets the highlighted style, row 5 the second branch and row 1 the
     * last. A holder at RecyclerView.NO_POSITION (-1) takes the last branch whenever
     * selectedPosition is not negative.
     */
    override fun convert(holder: BaseViewHolder, data: WeatherData) {
        // This cast holds only because onCreateViewHolder creates every holder as a
        // BindingViewHolder.
        val customViewHolder = holder as BindingViewHolder<*>
        var textStyle: TextStyle = TextStyle()
        // RecyclerView keeps a holder with this flag out of its recycle pool, so one row's styling
        // is not reused for another row.
        customViewHolder.setIsRecyclable(false)
        AutoSize.autoConvertDensityOfGlobal(activity)
        // A binding of any other type throws ClassCastException here, while a null binding passes
        // the nullable cast and ends the bind early.
        val binding: ForecastItemHolder? = customViewHolder.binding as ForecastItemHolder?

        if (binding == null)
            return

        if (selectedPosition == holder.adapterPosition) {
            DimenUtils.setBackgroundRes(binding.container, R.drawable.bmx)
            binding.primaryText.setTypeface(Typeface.DEFAULT_BOLD)
            binding.dateText.setTypeface(Typeface.DEFAULT_BOLD)
            binding.secondaryText.setTypeface(Typeface.DEFAULT)
            // Only the selected row shows fixed date text instead of the hour, and its colours
            // come from resources rather than parsed strings.
            binding.dateText.text = ValueUtils.StringBuilderHelper.TextAppender.decode(byteArrayOf(), 120)
            DimenUtils.setTextColorRes(binding.dateText, R.color.evp)
            DimenUtils.setTextColorRes(binding.primaryText, R.color.evp)
            DimenUtils.setTextColorRes(binding.secondaryText, R.color.evp)

            textStyle = TextStyle(20, StringDecoder.decode(byteArrayOf(), 86), Typeface.DEFAULT_BOLD)
        } else if (selectedPosition < holder.adapterPosition) {

            binding.dateText.setTypeface(Typeface.DEFAULT)
            binding.secondaryText.setTypeface(Typeface.DEFAULT)
            binding.primaryText.setTypeface(Typeface.DEFAULT_BOLD)
            val date = data.date
            // With a null date the hour text is skipped, and dateText keeps its current text.
            if (date != null) {
                binding.dateText.text =
                    WeatherText.getHour(date).toString() + StringDecoder.decode(byteArrayOf(), 163)
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, which
            // aborts this bind.
            binding.dateText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 245)))
            binding.primaryText.setTextColor(Color.parseColor(ValueUtils.StringBuilderHelper.TextAppender.decode(
                byteArrayOf(), 139
            )))
            binding.secondaryText.setTextColor(Color.parseColor(ValueUtils.StringBuilderHelper.TextAppender.decode(
                byteArrayOf(), 10
            )))
            DimenUtils.setBackgroundRes(binding.container, R.drawable.ty_)
            textStyle = TextStyle(
                20,
                ValueUtils.StringBuilderHelper.TextAppender.decode(byteArrayOf(), 205),
                Typeface.DEFAULT
            )
        } else {

            binding.dateText.setTypeface(Typeface.DEFAULT)
            binding.secondaryText.setTypeface(Typeface.DEFAULT)
            binding.primaryText.setTypeface(Typeface.DEFAULT_BOLD)
            val date = data.date
            if (date != null) {
                binding.dateText.text =
                    WeatherText.getHour(date).toString() + StringDecoder.decode(byteArrayOf(), 37)
            }
            binding.dateText.setTextColor(Color.parseColor(ValueUtils.StringBuilderHelper.TextAppender.decode(
                byteArrayOf(), 218
            )))
            binding.primaryText.setTextColor(Color.parseColor(ValueUtils.StringBuilderHelper.TextAppender.decode(
                byteArrayOf(), 210
            )))
            binding.secondaryText.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 33)))
            DimenUtils.setBackgroundRes(binding.container, R.drawable.ty_)
            textStyle = TextStyle(
                20,
                ValueUtils.StringBuilderHelper.TextAppender.decode(byteArrayOf(), 209),
                Typeface.DEFAULT
            )
        }
        // All three branches reach these lines, so the icon, temperature and wind name always come
        // from the current data.
        binding.icon.setWeatherIconByCode(data)
        binding.primaryText.text = data.temperature.toString()
        binding.secondaryText.text = data.windName
    }

    /**
     * Each item view is paired with a BindingViewHolder typed to ForecastItemHolder, the type that
     * convert casts back to.
     */
    override fun onCreateViewHolder(view: View): BaseViewHolder {
        return BindingViewHolder<ForecastItemHolder>(view)
    }

    data class TextStyle(
        var size: Int = 8,
        var text: String = ValueUtils.StringBuilderHelper.TextAppender.decode(byteArrayOf(), 85),
        var typeface: Typeface = Typeface.DEFAULT
    )
}
