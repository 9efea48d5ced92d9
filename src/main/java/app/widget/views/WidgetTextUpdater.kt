/*
 * Function object that fills two RemoteViews text fields from a RegionResult's country map. A null
 * result leaves both fields untouched.
 */
package app.widget.views

import android.widget.RemoteViews
import app.common.text.StringTable
import app.wind.model.RegionResult
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class WidgetTextUpdater(val views: RemoteViews) : (RegionResult?) -> Unit {
    override fun invoke(result: RegionResult?) {
        result?.let {
            // A missing entry or text that is not a whole number parses to null, which shows
            // placeholder text.
            val primaryStr = result.country[StringTable.decode(byteArrayOf(), 254)] as String?
            val primary = primaryStr?.toLongOrNull()
            views.setTextViewText(
                R.id.p4_,
                when {
                    primary == null -> StringTable.decode(byteArrayOf(), 59)
                    // Values above 99999 are shown in units of ten thousand by integer division,
                    // so 123456 becomes "12", while 99999 is shown in full.
                    primary > 99999L -> "${primary / 10000}"
                    else -> primary.toString()
                }
            )
            // The second field follows the same rules, with its own key and placeholder.
            val secondaryStr = result.country[StringDecoder.decode(byteArrayOf(), 163)] as String?
            val secondary = secondaryStr?.toLongOrNull()
            views.setTextViewText(
                R.id.ysh,
                when {
                    secondary == null -> StringDecoder.decode(byteArrayOf(), 41)
                    secondary > 99999L -> "${secondary / 10000}"
                    else -> secondary.toString()
                }
            )
        }
    }
}
