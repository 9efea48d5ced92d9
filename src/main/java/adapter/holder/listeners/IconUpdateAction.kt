/*
 * Parses a record's text as weather JSON and, when parsing yields a value, makes the holder's icon
 * and badge visible and sets the icon image from the drawable resolved for the parsed sky
 * condition.
 */
package adapter.holder.listeners

import android.view.View
import app.calendar.text.DrawableResolver
import app.databinding.content.ItemBinding
import app.geo.geocode.RealtimeWeather
import app.storage.task.KvRecord
import app.ui.mvvm.BaseBindingAdapter
import common.json.JsonParserHelper

internal class IconUpdateAction(
    private val holder: BaseBindingAdapter.BindingViewHolder<*, *>,
) : (KvRecord) -> Unit {
    override fun invoke(text: KvRecord) {
        // Records with an empty key or null or empty text are ignored, and so is text that parses
        // to null, leaving the row's views as they were.
        if (text.key.isNotEmpty() && !text.text.isNullOrEmpty()) {
            val parsed =
                JsonParserHelper.fromJson(text.text!!, RealtimeWeather::class.java)
            if (parsed != null) {
                val binding = holder.binding as ItemBinding
                binding.icon.visibility = View.VISIBLE
                binding.badge.visibility = View.VISIBLE
                val resId = DrawableResolver.resolveFlagIcon(parsed.skycon)
                binding.icon.setImageResource(resId)
            }
        }
    }
}
