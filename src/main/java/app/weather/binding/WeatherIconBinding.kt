/*
 * Supplies the data-binding adapter for the weatherIcon attribute. It resolves a drawable from the
 * item's windClass and logs the lookup. It stores the resource id into currentTemp while that
 * field is still 0, then shows the drawable.
 */
package app.weather.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.calendar.text.DrawableResolver
import app.calendar.text.WeatherData
import app.log.Log2 as Logger
import com.xc.tqh.StringDecoder

object WeatherIconBinding {

    @JvmStatic
    @BindingAdapter("weatherIcon")
    fun bindWeatherIcon(view: ImageView, data: WeatherData) {

        val resId = DrawableResolver.resolveBadgeIcon(data.windClass.toString())

        Logger.logVerbose(
            StringDecoder.decode(byteArrayOf(), 133) + data.windClass.toString()
        )

        // Keep the resolved icon resource when none has been stored yet
        if (data.currentTemp == 0){
            data.currentTemp = resId
        }


        view.setImageResource(resId)
    }
}
