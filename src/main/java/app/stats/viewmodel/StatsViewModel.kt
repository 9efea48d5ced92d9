/*
 * Turns ledger transactions into statistics state. loadPoints groups LedgerRepository.items, takes
 * the group keyed by the first element of currentDateParts(), and publishes that group's summed
 * total as text plus one PricePoint per date subgroup. LiveData values are assigned directly, so
 * these calls belong on the main thread.
 */
package app.stats.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.data.records.PricePoint
import app.data.records.Transaction2
import app.ledger.cache.PropertyFunction as ActionHandler
import app.ledger.cache.ItemValueProperty as AppConstants
import app.ledger.cache.LedgerRepository
import app.ui.mvvm.BaseViewModel as BaseViewModel2
import java.math.BigDecimal
import java.util.stream.Collectors

class StatsViewModel : BaseViewModel2() {

    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val total: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val pricePoints: MutableLiveData<ArrayList<PricePoint>> by lazy { MutableLiveData<ArrayList<PricePoint>>() }
    /**
     * Starts at 0. toggle treats any value other than 0, including null, as the state to leave, so
     * it resets that value to 0.
     */
    val toggleState: MutableLiveData<Int> by lazy { MutableLiveData<Int>(0) }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun loadPoints() {
        val pricePoints: ArrayList<PricePoint> = arrayListOf()
        val transactions: ArrayList<Transaction2> = LedgerRepository.items
        val byName: Map<String, List<Transaction2>>
        // Streams and Collectors.groupingBy need API 24 (N), so older devices group with a manual
        // loop keyed by category instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            byName = transactions.stream()
                .collect(
                    Collectors.groupingBy(
                        ActionHandler(AppConstants.instance)
                    )
                )

        } else {
            val out: MutableMap<String, ArrayList<Transaction2>> = hashMapOf()
            for (t in transactions) {
                val name = t.category
                var list = out[name]
                if (list == null) {
                    list = arrayListOf()
                    list.add(t)
                    out[name] = list
                } else {
                    list.add(t)
                }
            }
            byName = out
        }
        val byCurrentDate: List<Transaction2>? =
            byName[LedgerRepository.currentDateParts()[0]]

        // When no group matches the key, neither total nor pricePoints is updated, and observers
        // keep their previous values.
        if (byCurrentDate != null) {

            val sum: BigDecimal = LedgerRepository.sumAmounts(byCurrentDate)
            this.setTotal(
                sum.toDouble()
            )
            val grouped = LedgerRepository.groupByDate(byCurrentDate)
            for (entry in grouped.entries) {
                val transactionList = entry.value
                // Each point is labelled with the memo of its group's first transaction and valued
                // at the group's summed amount. Empty groups are skipped.
                if (transactionList.isNotEmpty()) {
                    pricePoints.add(
                        PricePoint(
                            transactionList[0].memo,
                            LedgerRepository.sumAmounts(transactionList).toDouble()
                        )
                    )
                }
            }
            this.pricePoints.value = pricePoints
        }
    }

    fun toggle() {
        if (toggleState.value?.equals(0) == true) {
            toggleState.value = 1;
        } else {
            toggleState.value = 0
        }
    }

    fun setTotal(value: Double) {
        // Yields Double.toString text: for example, 12.5 becomes "12.5" and 10000000.0 becomes
        // "1.0E7".
        this.total.value = String.format("%s", value.toString())
    }

}
