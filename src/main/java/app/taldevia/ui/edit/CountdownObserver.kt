/*
 * Shows a TimedEntry as a countdown in whole days. It computes the time left until the entry's
 * timestamp and logs both the raw and rounded day values. It then fills in the count, the
 * formatted date and the title views.
 */
package app.taldevia.ui.edit

import androidx.lifecycle.Observer
import app.countdown.ui.AppLog
import app.data.records.TimedEntry
import app.ui.binding3.EventEditBinding
import com.xc.tqh.StringDecoder
import core.text.codec.bytes.impl.ByteStrings
import core.text.helpers.outlined.ValueUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountdownObserver(val binding: EventEditBinding) : Observer<Any> {

    override fun onChanged(value: Any) {
        val event = value as TimedEntry
        val nowMillis = Date().time
        val diffMs = event.timestamp - nowMillis
        val diffDays = diffMs / (24.0 * 60 * 60 * 1000)
        // Rounds to one decimal place and then truncates toward zero, so 2.46 days becomes 2.5 and
        // then 2, and -0.4 becomes 0.
        val rounded = BigDecimal(diffDays).setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
        val decoded = ByteStrings.decode(byteArrayOf(), 12)
        val builder = StringBuilder()
        ValueUtils.appendValue(byteArrayOf(), 136, builder, diffMs)
        AppLog.logInfo(
            decoded,
            builder.append(ByteStrings.decode(byteArrayOf(), 131)).append(diffDays)
                .append(StringDecoder.decode(byteArrayOf(), 215)).append(rounded)
                .toString()
        )
        // Events in the past show 0 instead of a negative count.
        val displayDays = if (rounded < 0) 0 else rounded
        val dayText = displayDays.toString()
        // Counts longer than three digits, such as 1000, get the smaller text size so they fit.
        binding.countView.textSize = if (dayText.length > 3) 80.0f else 133.0f
        binding.countView.text = dayText
        val pattern = ByteStrings.decode(byteArrayOf(), 139)
        val dateText = SimpleDateFormat(pattern, Locale.CHINA).format(Date(event.timestamp))
        binding.dateView.text = dateText.toString()
        val label = event.label
        binding.titleView.text = label + StringDecoder.decode(byteArrayOf(), 21)
    }
}
