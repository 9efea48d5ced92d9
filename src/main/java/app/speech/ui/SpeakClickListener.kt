/*
 * Builds a spoken weather summary from the current HomeViewModel LiveData values and the geocoded
 * address held in FeedStore, then hands it to the shared text-to-speech engine on EventBusHolder.
 * Each click first sends an analytics event. Text is assembled only when the forecast, daily data,
 * air quality list and address are all present. Otherwise speak stays empty and a toast is shown
 * instead.
 */
package app.speech.ui

import android.view.View
import app.analytics.sink.ReportProxy
import ui.toast.ToastUtil
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.LogMessageFunction
import app.ui.panel.state.EventBusHolder
import app.calendar.text.WeatherData
import app.calendar.text.WeatherText
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import app.util.strings.codec.ByteStrings
import com.xc.tqh.StringDecoder
import java.util.Date

/**
 * 朗读点击
 */
internal class SpeakClickListener (val fragment: SpeechFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        ReportProxy.getInstance().send(ByteStrings.decode(byteArrayOf(), 3))
        var speak = ""
        val models = fragment.mModel as HomeViewModel
        val airQualities = models.filterState.value
        val dailyWeathers = models.mergedItems.value
        val forecast = models.mappedItems.value
        // Takes the first forecast entry as the current weather; the cast requires it to be a
        // WeatherData.
        val weather = if (forecast?.items != null) forecast.items!![0] as WeatherData else null
        var minWind: String? = null
        var maxWind: String? = null
        // The wind range comes from the first and last entries, so a three-entry list gives
        // entries one and three.
        if (airQualities != null && airQualities.items?.isEmpty() != true) {
            minWind = airQualities.items!![0].windName.toString()
            maxWind = airQualities.items!![airQualities.items!!.size - 1].windName.toString()
        }
        if (weather != null && dailyWeathers != null) {
            if (FeedStore.itemLiveData.value != null && airQualities != null && minWind != null) {
                // The FeedStore value is cast to GeocodeAddress, and only its fullAddress goes
                // into the text.
                val address = (FeedStore.itemLiveData.value!!.value as GeocodeAddress?)!!.fullAddress
                // The current time is formatted with a decoded pattern and parsed as the hour
                // number used below.
                val hour = WeatherText.formatDate(Date(System.currentTimeMillis()), StringDecoder.decode(byteArrayOf(), 211)).toInt()
                val stringBuffer = StringBuffer()
                stringBuffer.append(ByteStrings.decode(byteArrayOf(), 72))
                // Hours 0 through 18 pick the first greeting and 19 through 23 the second; at
                // 18:59 the hour is 18, so the first is used.
                if (hour in 0..18) {
                    stringBuffer.append(ByteStrings.decode(byteArrayOf(), 24))
                } else {
                    stringBuffer.append(StringDecoder.decode(byteArrayOf(), 214))
                }
                stringBuffer.append(StringBuilder().append(address).append(StringDecoder.decode(byteArrayOf(), 101))
                    .append(weather.tempLow).append(ByteStrings.decode(byteArrayOf(), 180)).append(weather.tempHigh).append(StringDecoder.decode(byteArrayOf(), 126)).toString())
                // Equal ends speak a single wind value; different ends speak both as a range.
                if (minWind == maxWind) {
                    stringBuffer.append(StringDecoder.decode(byteArrayOf(), 128) + minWind + ",")
                } else {
                    stringBuffer.append(StringDecoder.decode(byteArrayOf(), 11) + minWind + "" + maxWind + ",")
                }
                speak = stringBuffer.append("" + dailyWeathers.windDirection + dailyWeathers.windLevel + ByteStrings.decode(byteArrayOf(), 51) + dailyWeathers.airQuality).toString()
            }
        }
        // An empty result means some input was missing when the click happened.
        if (speak.isEmpty()) {
            ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 74))
        } else {
            val eventBusHolder = EventBusHolder.instance
            val log = LogMessageFunction()
            if (eventBusHolder.tts == null) {
                log.invoke(ByteStrings.decode(byteArrayOf(), 70))
            } else {
                // 按朗读引擎当前状态处理
                when (eventBusHolder.state.ordinal) {
                    0 -> log.invoke(StringDecoder.decode(byteArrayOf(), 254))
                    1 -> {
                        // Pitch and rate are reset to normal before each utterance. Queue mode 0
                        // is TextToSpeech.QUEUE_FLUSH, so it cuts off any speech in progress. The
                        // current time serves as the utterance id.
                        eventBusHolder.tts?.setPitch(1.0f)
                        eventBusHolder.tts?.setSpeechRate(1.0f)
                        eventBusHolder.tts?.speak(speak, 0, null, System.currentTimeMillis().toString())
                    }
                    2 -> log.invoke(ByteStrings.decode(byteArrayOf(), 48))
                }
            }
        }
    }

}
