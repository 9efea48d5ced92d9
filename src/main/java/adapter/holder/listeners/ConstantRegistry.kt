/*
 * A callback that reads realtime-weather JSON from a KvRecord and, on a successful parse, shows an
 * ItemAdapter row's range text and icon. The icon is set to the badge drawable that
 * DrawableResolver picks for the skycon value. An empty key, null or empty text, or a null parse
 * leaves the row untouched.
 */
package adapter.holder.listeners

import android.view.View
import app.calendar.text.DrawableResolver
import app.databinding.content.CameraBinding
import app.geo.geocode.RealtimeWeather
import app.storage.task.KvRecord
import common.json.JsonParserHelper

class ConstantRegistry(private val holder: ItemAdapter.ItemViewHolder) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        it as KvRecord
        if (it.key.isNotEmpty()) {
            val value = it.text
            if (!value.isNullOrEmpty()) {
                val realtime =
                    JsonParserHelper.fromJson<RealtimeWeather>(
                        value,
                        RealtimeWeather::class.java
                    )
                // Visibility is only switched on in this callback, so a row keeps its earlier
                // state when the record fails to parse.
                realtime?.let {
                    (holder.binding as CameraBinding).rangeText.visibility = View.VISIBLE
                    (holder.binding as CameraBinding).icon.visibility = View.VISIBLE
                    val icon = DrawableResolver.resolveBadgeIcon(realtime.skycon)
                    (holder.binding as CameraBinding).icon.setImageResource(icon)
                }
            }
        }
    }

}
