/*
 * Saves an amount typed into the entry form as a ledger transaction, then closes the hosting
 * activity. The typed text is parsed and rounded, then combined with the host's account id, the
 * current time and date values from LedgerRepository. Any failure along that path, or empty input,
 * shows the host's invalid-amount message instead.
 */
package app.holder.ref

import android.view.View
import app.core.text.codec.impl.TextDecoder
import app.data.records.Transaction2
import app.ledger.cache.LedgerRepository
import app.store.kv.EventReporter
import app.ui.binding3.EntryBinding
import com.xc.tqh.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

class SaveClickListener(
    private val binding: EntryBinding,
    private val host: RequestCallback
) : View.OnClickListener {
    override fun onClick(view: View) {
        val text = binding.amountInput.text.toString()
        // Empty text never reaches parsing, while text like "abc", "NaN" or "Infinity" throws
        // later and is caught below.
        if (text.isNotEmpty()) {
            try {
                // round to one decimal place before saving
                val value = text.toDouble()
                // The rounded value keeps scale 1, for example input "2.46" becomes 2.5.
                val rounded = BigDecimal(value).setScale(1, RoundingMode.HALF_UP)
                val accountId = host.accountId
                val ts = System.currentTimeMillis()
                // currentDateParts() is called twice, once for each of its first two elements.
                val item = Transaction2(
                    accountId,
                    rounded,
                    ts,
                    LedgerRepository.formatDate(TextDecoder.decode(byteArrayOf(), 153)),
                    LedgerRepository.formatDate(StringDecoder.decode(byteArrayOf(), 136)),
                    LedgerRepository.currentDateParts()[0],
                    LedgerRepository.currentDateParts()[1]
                )
                LedgerRepository.addItem(item)
                // The event is reported only after addItem returns without throwing.
                EventReporter.logError(TextDecoder.decode(byteArrayOf(), 80))
                // The screen closes only on a successful save, so the user can correct a rejected
                // amount.
                host.requireActivity().finish()
            } catch (ex: Exception) {
                host.showInvalidAmount()
            }
        } else {
            host.showInvalidAmount()
        }
    }
}
