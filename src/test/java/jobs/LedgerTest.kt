package jobs

import app.data.records.Transaction2
import app.ledger.cache.LedgerRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

// Job 38: entries saved to the ledger are kept, come back on the next load, and add up to the total shown.
@RunWith(RobolectricTestRunner::class)
class LedgerTest {

    @Test
    fun savedEntriesReloadAndAddUp() {
        val month = LedgerRepository.currentDateParts()[1]
        val now = System.currentTimeMillis()
        LedgerRepository.addItem(Transaction2("food", BigDecimal("12.5"), now - 1000, "lunch", "", "2026", month))
        LedgerRepository.addItem(Transaction2("taxi", BigDecimal("30.1"), now, "ride", "", "2026", month))

        LedgerRepository.items.clear()
        LedgerRepository.sortedItems.clear()
        LedgerRepository.loadItems()

        val shown = LedgerRepository.getItemsLiveData().value!!
        assertEquals(listOf("taxi", "food"), shown.map { it.accountId })
        assertEquals(BigDecimal("42.6"), LedgerRepository.sumAmounts(shown))
    }
}
