/*
 * A callback that fills an ItemAdapter row's range text from a KvRecord holding weather-detail
 * JSON. Nothing changes when the key is empty, the text is null or empty, or parsing yields null.
 * Otherwise the temperature values are truncated to Int and their min and max are written as
 * "min~max°".
 */
package adapter.holder.listeners

import app.calendar.text.WeatherText
import app.databinding.content.CameraBinding
import app.geo.geocode.WeatherDetail
import app.storage.task.KvRecord
import common.json.JsonParserHelper

class AdRequest(private val holder: ItemAdapter.ItemViewHolder) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        it as KvRecord
        if (it.key.isNotEmpty()) {
            val value = it.text
            if (!value.isNullOrEmpty()) {
                // 温度
                val detail =
                    JsonParserHelper.fromJson<WeatherDetail>(
                        value,
                        WeatherDetail::class.java
                    )
                if (detail != null) {
                    // Each temperature value is forced non-null, so a missing value throws. A null
                    // temperature list leaves range null instead.
                    val temperatures = detail.temperature?.map { it.value!!.toInt() }
                    val range = temperatures?.let { WeatherText.minMax(it) }
                    (holder.binding as CameraBinding).rangeText.text =
                        buildString {
                            // A null range writes "null" on both sides. If minMax gives (18, 25),
                            // for values such as 18.6 and 25.2, the text is "18~25°".
                            append(range?.first)
                            append('~')
                            append(range?.second)
                            append('°')
                        }
                }
            }
        }
    }
}
