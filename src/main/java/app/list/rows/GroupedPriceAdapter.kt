/*
 * Binds one day group, a label paired with its transactions, to a row. It shows the summed amount,
 * builds a header from the label and a weekday name styled with size and color spans, and fills a
 * nested list through a fresh IconItemAdapter whose last row is marked.
 */
package app.list.rows

import android.graphics.Color
import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ValueUtils
import app.common.text.ByteStrings
import app.data.records.Transaction2
import app.ledger.cache.ColorSpanAction
import app.ledger.cache.LedgerRepository
import app.ledger.cache.SizeSpanApplier
import app.ledger.cache.SpannableTextHolder
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.AdapterFactory
import com.android.ledgerbook.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xc.text.StringDecoder
import java.util.Calendar
import java.util.Date

class GroupedPriceAdapter : AdapterData<Any>(R.layout.item_day_group) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val group = item as Pair<String, List<Transaction2>>
        // A binding of any other type leaves the row unbound.
        val binding = bindingHolder.binding as AdapterFactory? ?: return

        val total = LedgerRepository.sumAmounts(group.second)
        binding.total.text = ByteStrings.decode(byteArrayOf(), 181) + "${total.toDouble()}"

        // The group's first transaction sets the day, so the list must not be empty.
        val timestamp = group.second[0].timestamp
        val weekdays = arrayOf<String>()
        val cal = Calendar.getInstance()
        cal.time = Date(timestamp)

        // DAY_OF_WEEK runs 1 (Sunday) to 7; minus one gives 0 to 6, so Monday (2) becomes 1.
        val dayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1
        val safeIndex = if (dayIndex < 0) 0 else dayIndex
        val dayName = weekdays[safeIndex]

        val titleText = ValueUtils.appendDecodedToString(byteArrayOf(), 104, StringBuilder().append(group.first), dayName)
        val holderText = SpannableTextHolder()
        // The holder is new on each bind, so its text is empty here and is set to the title.
        if (holderText.text.length == 0) {
            holderText.text = SpannableString(titleText)
        }

        // Spans go on every occurrence of the day name in the title: size 13, then a parsed color.
        holderText.forEachSubstring(SizeSpanApplier(holderText, 13), dayName)
        holderText.forEachSubstring(ColorSpanAction(holderText, Color.parseColor(StringDecoder.decode(byteArrayOf(), 251))), dayName)

        binding.header.text = holderText.text

        // Each bind gives the nested list a new layout manager and adapter.
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val adapter = IconItemAdapter()
        binding.recycler.adapter = adapter
        adapter.setItems(group.second)
        // Marks the last row, which then shows no divider.
        if (group.second.size > 0) {
            adapter.selectedPosition = group.second.size - 1
        }
    }
}
