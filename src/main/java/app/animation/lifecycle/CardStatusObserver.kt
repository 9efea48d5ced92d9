/*
 * Updates a card from the first forecast entry each time observed data changes. It picks a badge
 * icon from that entry's wind class, makes the container visible, and shows the high and low
 * temperatures.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.Observer
import app.calendar.text.DailyForecast
import app.calendar.text.DrawableResolver
import app.ui.home.binding.CardViewHolder
import com.xc.tqh.StringDecoder

class CardStatusObserver<T>(@JvmField val provider: LoadingFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a DailyForecast with at least one item, or the cast or the index
        // throws.
        val list = value as DailyForecast
        list.items[0].let { firstData ->
            val iconRes =
                DrawableResolver.resolveBadgeIcon(firstData.windClass.toString())
            val binding = provider.binding as CardViewHolder
            val tempTextView = binding.textView
            val clickTextView = binding.container
            clickTextView.visibility = View.VISIBLE
            binding.iconView.setImageResource(iconRes)
            // For high 30 and low 21 the text is 30, the decoded string, then ~21.
            tempTextView.text = "${firstData.tempHigh}${StringDecoder.decode(byteArrayOf(), 231)}~${firstData.tempLow}"
        }
    }
}
