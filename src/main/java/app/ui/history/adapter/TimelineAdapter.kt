/*
 * Binds WeatherData entries into timeline rows: BaseAdapter builds rows from layoutId, and each
 * one gets a TimelineViewHolder that fills in hour text, temperature and a weather icon. The row
 * at position 0 gets bold type and a fixed decoded label. All other rows use regular type and an
 * hour taken from the entry's date.
 */
package app.ui.history.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import app.calendar.text.WeatherData
import app.calendar.text.WeatherText
import app.databinding.content.TimelineItemBinding
import app.feed.callback.setDimen
import app.ui.adapter.BaseAdapter
import app.ui.panel.state.setWeatherIconByCode
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder
import com.text.decode.StringDecoder
import com.app.ui.ListContainerLayout

class TimelineAdapter constructor(
  layoutId: Int,
  private val callback: ListContainerLayout
): BaseAdapter<WeatherData>(layoutId) {

  /**
   * Every holder gets the same callback instance that was given to the adapter.
   */
  override fun onCreateHolder(view: View): DataViewHolder<WeatherData>
    = TimelineViewHolder(view, callback)

  class TimelineViewHolder(
    view: View,
    private val callback: ListContainerLayout
  ): BindingViewHolder<WeatherData, TimelineItemBinding>(view) {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun bindingData(item: WeatherData) {
      val binding = mBinding as TimelineItemBinding
      val data = item as WeatherData

      // Both branches set the typefaces because holders are reused, and a recycled first-row
      // holder would otherwise keep its bold text.
      if (this.layoutPosition == 0) {
        binding.container.setDimen(0)
        binding.tempText.typeface = Typeface.DEFAULT_BOLD
        binding.hourText.typeface = Typeface.DEFAULT_BOLD
        binding.hourText.text = StringDecoder.decode(byteArrayOf(), 221)
      } else {
        binding.hourText.typeface = Typeface.DEFAULT
        binding.tempText.typeface = Typeface.DEFAULT
        binding.container.setDimen(0)
        // Rows without a date do not touch the hour text here. The formatted value passes through
        // toInt before display, so only its integer form is shown.
        data.date?.let {
          binding.hourText.text = "${WeatherText.formatDate(it, StringDecoder.decode(byteArrayOf(), 149)).toInt()}"
        }
      }

      (binding.iconView as android.widget.ImageView).setWeatherIconByCode(data)
      // The temperature is shown as its plain string form, with no unit added.
      binding.tempText.text = "${data.temperature}"
    }
  }
}
