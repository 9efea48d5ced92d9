/*
 * Shows weather readings in a card that is laid out inside a RelativeLayout. The constructor
 * inflates the layout through data binding and registers a listener on the shared event bus, and
 * callers then push data in through the set methods. setRealData fills the current-conditions
 * views and picks a background drawable from the weather class, and setDaysData writes today's low
 * and high. setHoursData only stores the hourly list, which the private helpers read to derive a
 * temperature range and the first and last wind names. All set methods share the binding, which
 * exists once the constructor returns.
 */
package com.evvetor.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import app.calendar.text.DailyForecast
import app.calendar.text.EntryList
import app.calendar.text.WeatherData
import app.databinding.content.WeatherWidgetBinding
import app.geo.geocode.PrecipitationData
import app.ui.history.adapter.SpeechProgressListener
import app.ui.panel.state.EventBusHolder
import app.ui.panel.state.setWeatherIconByName
import app.ui.panel.state.textOrDefault
import app.util.text.StringCipher

class WeatherWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var binding: WeatherWidgetBinding
    /**
     * This is the card's bottom edge in pixels relative to its parent; it reads 0 until the card
     * has been laid out.
     */
    val cardViewBottom get() = binding.cardView.bottom


    init {
        val inflater = context.getSystemService(StringCipher.decode(byteArrayOf(), 134)) as LayoutInflater
        // attachToRoot is true, so the inflated hierarchy is added as a child of this widget and
        // the binding holds references to its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.prr, this, true)
        // Each constructed widget registers its own listener instance, which wraps that widget.
        EventBusHolder.instance.bus().register(SpeechProgressListener(this))
    }

    fun setMinuteData(precipitation: PrecipitationData) {
    }

    @JvmField
    var hoursData: EntryList? = null;
    /**
     * Scans hoursData for the lowest and highest temperature and returns null when the list is
     * absent or empty. min is seeded from the first item and max starts at 0. Each temperature is
     * parsed from its text, so a non-integer value throws NumberFormatException. Example: 3, 7, 5
     * gives (3, 7).
     */
    private fun getTemperature(): Pair<Int, Int>? {
        var min = 0
        var max = 0
        if (hoursData == null || hoursData?.items?.isEmpty() == true)
            return null

        min = hoursData?.items!![0].temperature.toString().toInt()
        hoursData?.items?.forEach {
            var temp : Int = it.temperature.toString().toInt()
            if( temp > max){

                max = temp
            }
            if( temp < min){

                min = temp
            }
        }
        return Pair(min, max)
    }

    /**
     * Returns the wind names of the first and last hourly entries, or null when there are no
     * entries; with a single entry both halves hold the same name.
     */
    private fun getWeaterName(): Pair<String, String>? {

        if (hoursData == null || hoursData?.items?.isEmpty() == true) return null;

        var StartName = hoursData!!.items!![0].windName.toString()

        var EndName = hoursData!!.items!![hoursData!!.items!!.size - 1].windName.toString()

        return Pair(StartName, EndName)
    }

    /**
     * Uses only the first daily item, so a null or empty items list throws. The date text becomes
     * the low, a separator string, then the high.
     */
    fun setDaysData(forecast: DailyForecast) {
        val today = forecast.items!![0]
        val high = today.tempHigh.toString()
        val low = today.tempLow.toString()
        binding.dateText.text = "${today.tempLow}" + StringCipher.decode(byteArrayOf(), 252) + "${today.tempHigh}" + ""
    }

    fun setHoursData(hours: EntryList) {
        // Only stores the list; no view is updated here.
        hoursData = hours
    }

    fun setRealData(realData: WeatherData) {
        // Fields go into views whose names differ from the data they show: air quality goes into
        // currentTempText, temperature into windText and wind name into descText.
        binding.currentTempText.text = StringCipher.decode(byteArrayOf(), 217) + realData.airQuality.textOrDefault(StringCipher.decode(byteArrayOf(), 217))
        binding.windText.text = (realData.temperature.textOrDefault() + StringCipher.decode(byteArrayOf(), 137))

      binding.descText.text = realData.windName.textOrDefault()
        // windLevel is appended directly after the direction text.
        binding.humidityText.text = realData.windDirection.textOrDefault() + "${realData.windLevel}" +""
        binding.precipText.text = realData.humidity.textOrDefault()
        binding.closeButton.setWeatherIconByName(realData)
        binding.iconContainer.setVisibility(View.VISIBLE)
        // background picked from the weather class, default when none matches
        var iconRel = R.drawable.byx;
        // Branches are compared top to bottom and the first equal string wins; a class that
        // matches no branch keeps the default.
        when (realData.windClass.toString()) {
            StringCipher.decode(byteArrayOf(), 71) -> {
                iconRel = R.drawable.fwz;
            }
            StringDecoder.decode(byteArrayOf(), 60) -> {
                iconRel = R.drawable.uy7;
            }
            StringCipher.decode(byteArrayOf(), 154) -> {
                iconRel = R.drawable.uy7;
            }
            StringCipher.decode(byteArrayOf(), 247) -> {
                iconRel = R.drawable.uy7;
            }
            StringDecoder.decode(byteArrayOf(), 191) -> {
                iconRel = R.drawable.uy7;
            }
            StringCipher.decode(byteArrayOf(), 247) -> {
                iconRel = R.drawable.au;
            }
            StringDecoder.decode(byteArrayOf(), 246) -> {
                iconRel = R.drawable.lkw;
            }
            StringDecoder.decode(byteArrayOf(), 87) -> {
                iconRel = R.drawable.fwz;
            }
            StringDecoder.decode(byteArrayOf(), 173) -> {
                iconRel = R.drawable.fwz;
            }
            StringDecoder.decode(byteArrayOf(), 204) -> {
                iconRel = R.drawable.uy7;
            }
            StringDecoder.decode(byteArrayOf(), 168) -> {
                iconRel = R.drawable.au;
            }
            StringDecoder.decode(byteArrayOf(), 234) -> {
                iconRel = R.drawable.lkw;
            }
            StringCipher.decode(byteArrayOf(), 185) -> {
                // keeps the default background
            }
            StringDecoder.decode(byteArrayOf(), 211) -> {
                iconRel = R.drawable.au;
            }
            StringCipher.decode(byteArrayOf(), 148) -> {
                iconRel = R.drawable.lkw;
            }
            StringCipher.decode(byteArrayOf(), 232) -> {
                // keeps the default background
            }
            StringCipher.decode(byteArrayOf(), 85) -> {
                iconRel = R.drawable.uy7;
            }
            StringDecoder.decode(byteArrayOf(), 78) -> {
                iconRel = R.drawable.au;
            }
            StringCipher.decode(byteArrayOf(), 43) -> {
                iconRel = R.drawable.lkw;
            }
            StringCipher.decode(byteArrayOf(), 59) -> {
                iconRel = R.drawable.fwz;
            }
        }

        // backgroundRes on the data object is filled only while it is still 0, so a value set
        // earlier is kept, while the view below always shows iconRel.
        if(realData.backgroundRes==0){
            realData.backgroundRes=iconRel;
        }
        binding.backgroundView.setBackgroundResource(iconRel);
    }

}
