/*
 * Samples network traffic about once a second on a background coroutine and publishes receive and
 * send rates through LiveData. startMonitoring fills the list from NetworkUsage.callbacks, then
 * loops. Each pass posts a status for the active network type and sums uid 0 bytes from a
 * NetworkStatsManager summary. It turns the change since the last pass into per-second rates
 * stored on each TimeRange, then sorts and posts the list. updateTotals keeps its own last-sample
 * counters and derives device-wide rates from TrafficStats. Both paths post to totalsLiveData, so
 * observers see whichever value was posted last.
 */
package app.stats.viewmodel

import android.app.usage.NetworkStats
import android.net.TrafficStats
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.countdown.ui.AppLog
import app.data.records.TimeRange
import app.ledger.cache.NetworkUsage
import app.text.builder.util.TextAppender
import app.text.codec.core.impl.TextDecoder
import app.ui.mvvm.BaseViewModel
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficViewModel : BaseViewModel() {

    /**
     * Only the monitoring coroutine changes this list, and it posts this same instance each time,
     * so observers hold a live reference rather than a copy.
     */
    private val entries: ArrayList<TimeRange> by lazy { ArrayList() }

    val entriesLiveData by lazy { MutableLiveData<List<TimeRange>>() }
    /**
     * Index 0 is the receive rate and index 1 the send rate, in bytes per second.
     */
    val totalsLiveData by lazy { MutableLiveData<Array<Long>>() }
    private val statusLiveData by lazy { MutableLiveData<String>() }

    @RequiresApi(23)
    fun startMonitoring() {
        // The loop has no exit of its own. It ends when viewModelScope is cancelled, with delay
        // acting as the cancellation point.
        viewModelScope.launch(Dispatchers.Default) {
            val nu = NetworkUsage
            val totals = arrayOf(0L, 0L)

            entries.addAll(nu.callbacks)
            entriesLiveData.postValue(entries)
            updateTotals()
            while (true) {
                val activeNetworkType = nu.getActiveNetworkType()
                statusLiveData.postValue(
                        when (activeNetworkType) {
                            -1 -> StringDecoder.decode(byteArrayOf(), 22)
                            0 -> StringDecoder.decode(byteArrayOf(), 84)
                            1 -> TextDecoder.decode(byteArrayOf(), 240)
                            else -> StringDecoder.decode(byteArrayOf(), 50)
                        }
                )

                var currentRx = 0L
                var currentTx = 0L

                for (timeRange in entries) {
                    val networkType = nu.getActiveNetworkType()
                    val usage =
                            if (networkType == -1) {
                                // With no active network (-1), usage counts as zero bytes both
                                // ways.
                                arrayOf(0L, 0L)
                            } else {
                                val stats = nu.networkStatsManager.querySummary(networkType, null, 0L,
                                        System.currentTimeMillis())
                                var rxSum = 0L
                                var txSum = 0L
                                // Adds up receive and send bytes only from buckets whose uid is 0.
                                do {
                                    val bucket = NetworkStats.Bucket()
                                    stats.getNextBucket(bucket)
                                    if (bucket.uid == 0) {
                                        rxSum = bucket.rxBytes + rxSum
                                        txSum = bucket.txBytes + txSum
                                    }
                                } while (stats.hasNextBucket())
                                arrayOf(rxSum, txSum)
                            }
                    val rx = usage[0]
                    val tx = usage[1]
                    val diffTime = System.currentTimeMillis()
                    // Integer seconds since this entry's last sample. For example, 10,000 ms then
                    // 12,500 ms gives 2, because the extra 500 ms is dropped.
                    val diffTimeSeconds = (diffTime - timeRange.offset) / 1000
                    // startTime, total and offset carry the previous sample's receive bytes, send
                    // bytes and time. Example: 5,000 then 9,000 received bytes over 2 s gives a
                    // count of 2,000. A zero startTime only records the baseline.
                    if (timeRange.startTime > 0) {
                        timeRange.count = (rx - timeRange.startTime) / diffTimeSeconds

                        timeRange.endTime = (tx - timeRange.total) / diffTimeSeconds
                    }
                    currentRx += timeRange.count
                    currentTx += timeRange.endTime
                    // Saves this sample as the baseline for the next pass, whether or not rates
                    // were computed.
                    timeRange.startTime = rx
                    timeRange.total = tx
                    timeRange.offset = diffTime
                }
                // highest receive rate first
                if (entries.size > 1) {
                    // Sorting happens after the rates are updated, so the order matches this pass.
                    entries.sortWith(RxRateComparator())
                }
                totals[0] = currentRx
                totals[1] = currentTx
                updateTotals()
                // An all-zero pass does not overwrite the last posted totals.
                if (currentRx > 0 || currentTx > 0) {
                    totalsLiveData.postValue(totals)
                }
                entriesLiveData.postValue(entries)
                delay(1000)
            }
        }
    }

    private class RxRateComparator<T> : Comparator<T> {
        /**
         * Passing the arguments reversed gives descending order by count.
         */
        override fun compare(a: T, b: T): Int = compareValues((b as TimeRange).count, (a as TimeRange).count)
    }

    /**
     * These start at zero, so the first call measures from the epoch and treats the entire
     * TrafficStats totals as new traffic.
     */
    private var lastTimeMillis = 0L
    private var lastRxBytes = 0L
    private var lastTxBytes = 0L

    @RequiresApi(23)
    fun updateTotals() {
        val currentTimeMillis = System.currentTimeMillis()

        val rxBytes = TrafficStats.getTotalRxBytes()
        val txBytes = TrafficStats.getTotalTxBytes()

        val elapsedTime = currentTimeMillis - lastTimeMillis
        val diffTimeSeconds = (elapsedTime) / 1000
        AppLog.logInfo(TextDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 78) + diffTimeSeconds)

        // A call under a full second after the last accepted sample changes nothing and keeps the
        // old baseline, so the next call measures over the longer span.
        if (diffTimeSeconds > 0) {
            val rxLast = rxBytes - lastRxBytes
            val txLast = txBytes - lastTxBytes
            val tag = StringDecoder.decode(byteArrayOf(), 121)
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 27, builder, rxLast)
            AppLog.logInfo(
                    tag,
                    builder.append(TextDecoder.decode(byteArrayOf(), 109)).append(txLast).toString()
            )
            // A zero or negative byte difference gives a rate of zero.
            val rxRate = if (rxLast > 0) rxLast / diffTimeSeconds else 0L
            val txRate = if (txLast > 0) txLast / diffTimeSeconds else 0L

            lastTimeMillis = currentTimeMillis
            lastRxBytes = rxBytes
            lastTxBytes = txBytes

            // Posts a new array each time, unlike the loop, which reuses one totals array.
            totalsLiveData.postValue(arrayOf(rxRate, txRate))
        }
    }
}
