/*
 * Handles each new entry list for a panel. It passes the entries to the host's adapter, finds the
 * entry whose hour matches the current hour and stores that index in host.mode. It then scans the
 * temperatures to compute and log display bounds. It finishes by refreshing the adapter and
 * scrolling the panel's list to the stored index.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.log.Log2 as Logger
import app.calendar.text.EntryList
import app.calendar.text.WeatherData
import app.calendar.text.WeatherText
import app.databinding.mapper.PanelBinding
import app.support.crypto.codec.strings.StringCipher
import app.support.text.format.DecodedAppender
import com.xc.tqh.StringDecoder
import java.util.Date

class ScheduleObserver(private val host: PanelFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val entryList: EntryList = value as EntryList? ?: return
        val data: MutableList<WeatherData> = entryList.items as MutableList<WeatherData>
        host.adapter.setItems(data)

        // index of the entry for the current hour, 0 when none matches
        var position = 0
        for ((index, weatherData) in data.withIndex()) {
            val hour = WeatherText.formatDate(
                Date(System.currentTimeMillis()),
                StringDecoder.decode(byteArrayOf(), 104)
            ).toInt()
            // Every entry the loop reaches must have a non-null date, or the !! throws before mode
            // is set.
            val hours = WeatherText.getHour(weatherData.date!!)
            if (hour == hours) {
                position = index
                break
            }
        }
        host.mode = position

        // An empty list stops here after mode has been set to 0, so the refresh and scroll below
        // are skipped.
        if (data.isEmpty()) return

        val higherTemp = run {
            var higherTemp = Int.MIN_VALUE
            data.forEach {
                // Temperature is read through its string form, so it must print as a plain integer
                // or toInt throws NumberFormatException.
                if (higherTemp <= it.temperature.toString().toInt()) higherTemp = it.temperature.toString().toInt()
            }
            higherTemp
        }

        val lowerTemp = run {
            var lowerTemp = Int.MAX_VALUE
            data.forEach {
                if (lowerTemp >= it.temperature.toString().toInt()) lowerTemp = it.temperature.toString().toInt()
            }
            lowerTemp
        }

        Logger.logVerbose(StringBuilder().apply {
            DecodedAppender.appendField(byteArrayOf(), 124, this, Int.MIN_VALUE)
            DecodedAppender.appendLabeled(byteArrayOf(), 29, this, Int.MAX_VALUE)
            DecodedAppender.appendField(byteArrayOf(), 160, this, higherTemp)
            DecodedAppender.appendLabeled(byteArrayOf(), 75, this, lowerTemp)
            append(StringCipher.decode(byteArrayOf(), 171))
        }.toString())

        host.adapter.let {
            // For temperatures 20, 24 and 18, the bounds are 17 and 29, so no log follows. These
            // bounds are used only for this check.
            val upperBound = higherTemp + 5
            val lowerBound = lowerTemp - 1

            if (lowerBound == Int.MAX_VALUE || upperBound == Int.MIN_VALUE || lowerBound == upperBound || lowerBound > upperBound) {
                Logger.logVerbose(StringBuilder().apply {
                    DecodedAppender.appendField(byteArrayOf(), 127, this, lowerBound)
                    append(StringDecoder.decode(byteArrayOf(), 1))
                    append(upperBound)
                }.toString())
            }
        }

        host.adapter.notifyDataSetChanged()

        (host.mBinding as PanelBinding).listView.scrollToPosition(host.mode)
    }
}
