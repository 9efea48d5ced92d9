/*
 * Binds one transaction per row, showing an icon looked up by account id, the account id as title
 * and a prefixed amount, and hides the divider on the row at selectedPosition.
 */
package app.list.rows

import android.view.View
import app.common.text.ByteStrings
import app.data.records.Transaction2
import app.ledger.cache.LedgerRepository
import app.ui.binding.AdapterData
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding3.AdController
import com.android.ledgerbook.app.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IconItemAdapter : AdapterData<Any>(R.layout.item_account_amount) {

    /**
     * -1 marks no row, since no adapter position is negative.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindingHolder = holder as BindingViewHolder<*>
        val txn = item as Transaction2
        val binding = bindingHolder.binding as AdController? ?: return

        // The icon is set only when the map has an entry for this account id.
        LedgerRepository.iconIdByName[txn.accountId]?.let {
            binding.icon.setImageResource(it)
        }

        binding.title.text = txn.accountId
        // Amount is shown as a double after a decoded prefix.
        binding.amount.text = ByteStrings.decode(byteArrayOf(), 217) + "${txn.amount.toDouble()}"

        // The row at the marked position shows no divider
        if (bindingHolder.adapterPosition == selectedPosition) {
            binding.divider.visibility = View.GONE
        }
    }
}
