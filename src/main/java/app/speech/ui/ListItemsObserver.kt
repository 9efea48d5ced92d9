/*
 * Fills in the titles of the adapter's items from the first entry of a daily forecast. Each item's
 * type code picks the field it reads, and the whole list is redrawn once at the end.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.support.text.codec.strings.TextDecoder
import app.calendar.text.DailyForecast
import app.calendar.text.WeatherData
import app.ui.panel.state.textOrDefault
import com.xc.tqh.StringDecoder

internal class ListItemsObserver(@JvmField val viewModel: ItemListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as DailyForecast?
        if (data != null && data.items != null) {
            // Only the first entry is read. If it is null, every title is left as it was and no
            // refresh happens.
            val wd = data.items[0] as WeatherData?
            if (wd != null) {
                for (item in viewModel.adapter.items as List<WallpaperItem>) {
                    // Types 0 through 4 each read one field of the entry, with a fallback string
                    // passed to textOrDefault. Items of any other type keep their current title.
                    when (item.type) {
                        0 -> {
                            item.title = wd.dressingLevel.textOrDefault(TextDecoder.decode(byteArrayOf(), 176))
                        }
                        1 -> {
                            item.title = wd.extraInfo.textOrDefault(TextDecoder.decode(byteArrayOf(), 123))
                        }
                        2 -> {
                            item.title = wd.coldLevel.textOrDefault(StringDecoder.decode(byteArrayOf(), 87))
                        }
                        3 -> {
                            item.title = wd.uvIndex.textOrDefault(StringDecoder.decode(byteArrayOf(), 5))
                        }
                        4 -> {
                            item.title = wd.lifeLevel.textOrDefault(TextDecoder.decode(byteArrayOf(), 135))
                        }
                    }
                }
                // The titles were edited in place, so the adapter is told that all rows changed
                // rather than being sent per-row notices.
                viewModel.adapter.notifyDataSetChanged()
            }
        }
    }
}
