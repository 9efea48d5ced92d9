/*
 * Shows a day's forecast entries as a horizontally scrolling strip. On construction the view
 * inflates its layout into itself and attaches a horizontal LinearLayoutManager and a lazily
 * created adapter. setData hands the forecast's items to that adapter. The nested adapter fills
 * one row per WeatherData and bolds the weather type and wind text only in the first row.
 */
package com.dalvivia.battery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.feed.callback.DimenUtils
import app.common.text.codec.impl.TextDecoder
import app.calendar.text.DailyForecast
import app.calendar.text.WeatherData
import app.core.feature.weather.ui.databinding.DislikeRemoveTask
import app.core.feature.weather.ui.databinding.StripBinding
import app.ui.panel.state.setWeatherIconByCode
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import com.android.weather.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.codec.StringDecoder

class StripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The adapter is created on first access, which happens in init when it is attached to the
     * RecyclerView.
     */
    private val adapter: StripAdapter by lazy { StripAdapter(R.layout.rk3) }
    lateinit var binding: StripBinding
        private set

    /**
     * The layout is inflated with attachToRoot set to true, so its views become children of this
     * RelativeLayout and binding holds them.
     */
    init {
        // The decoded name must map to a service that returns a LayoutInflater, or this cast
        // throws ClassCastException.
        val layoutInflater =
            context.getSystemService(StringDecoder.decode(byteArrayOf(), 229)) as LayoutInflater
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.nt2, this, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    fun setData(dailyForecast: DailyForecast) {
        val hourly = dailyForecast.items
        // The strip's rows are replaced through setItems with the day's item list, cast to
        // MutableList<WeatherData>.
        adapter.setItems(hourly as MutableList<WeatherData>)
    }

    class StripAdapter(layoutRes: Int) : AdapterData<Any>(layoutRes, null) {
        override fun onCreateViewHolder(itemView: View): BaseViewHolder {
            return BindingViewHolder<ViewDataBinding>(itemView)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: Any) {
            val bindingViewHolder = holder as BindingViewHolder<ViewDataBinding>
            val weatherData = item as WeatherData
            val binding1 = bindingViewHolder.binding as DislikeRemoveTask?
            if (binding1 != null) {
                // Recycled holders keep the typeface of their last binding, so rows other than
                // position 0 are reset to the default typeface here.
                if (bindingViewHolder.adapterPosition == 0) {
                    DimenUtils.setMargin(binding1.container, 0)
                    binding1.weatherTypeView.typeface = Typeface.DEFAULT_BOLD
                    binding1.windNameView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    binding1.weatherTypeView.typeface = Typeface.DEFAULT
                    binding1.windNameView.typeface = Typeface.DEFAULT
                    DimenUtils.setMargin(binding1.container, 0)
                }
                binding1.descriptionView.text = weatherData.description
                binding1.weatherTypeView.text = weatherData.weatherType
                binding1.windNameView.text = weatherData.windName
                // The text is the low value, the decoded separator, then the high value: tempLow
                // 12 and tempHigh 20 give 12, the separator, 20.
                binding1.tempView.text =
                    "${weatherData.tempLow}${TextDecoder.decode(byteArrayOf(), 92)}${weatherData.tempHigh}"
                binding1.iconView.setWeatherIconByCode(weatherData)
            }
        }
    }
}
