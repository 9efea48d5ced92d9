/*
 * Keeps an in-memory ledger of Transaction2 records, publishes a newest-first view through
 * LiveData and persists the full list as JSON through KeyValueStore. addItem appends to both
 * lists, re-sorts the view, publishes it and saves everything. loadItems does the reverse: it
 * parses the stored JSON, replaces items, and rebuilds the view from the group whose reference
 * equals the current month number. The helpers sum amounts, split lists by reference or currency,
 * and give current date strings; each list helper has a stream path for API 24+ and a loop path
 * for older devices.
 */
package app.ledger.cache

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.core.text.codec.internal.TextDecoder
import app.data.records.Label
import app.data.records.Transaction2
import app.ledger.cache.CalendarFragment as KeyValueStore
import com.google.gson.reflect.TypeToken as GenericHolder
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.stream.Collectors

/**
 * 缓存模块
 */
object LedgerRepository {

    /**
     * Filled by init from defaultItems, mapping each label's text to its priority; labels with
     * equal text keep the later entry's value.
     */
    val iconIdByName = HashMap<String, Int>()

    val defaultItems: ArrayList<Label> by lazy {
        arrayListOf(
            Label(R.drawable.t6x, StringDecoder.decode(byteArrayOf(), 209)),
            Label(R.drawable.g_y, StringDecoder.decode(byteArrayOf(), 153)),
            Label(R.drawable.upf, TextDecoder.decode(byteArrayOf(), 199)),
            Label(R.drawable.rrd, StringDecoder.decode(byteArrayOf(), 35)),
            Label(R.drawable.lif, StringDecoder.decode(byteArrayOf(), 206)),
            Label(R.drawable.kdq, TextDecoder.decode(byteArrayOf(), 178)),
            Label(R.drawable.o81, TextDecoder.decode(byteArrayOf(), 238)),
            Label(R.drawable.w2i, TextDecoder.decode(byteArrayOf(), 20)),
            Label(R.drawable.lhm, StringDecoder.decode(byteArrayOf(), 245)),
            Label(R.drawable.h2s, TextDecoder.decode(byteArrayOf(), 178)),
            Label(R.drawable.yqh,TextDecoder.decode(byteArrayOf(), 98) ),
            Label(R.drawable.rw1,StringDecoder.decode(byteArrayOf(), 23) ),
            Label( R.drawable.btz, TextDecoder.decode(byteArrayOf(), 191)),
            Label(R.drawable.l82,TextDecoder.decode(byteArrayOf(), 113) )
        )
    }

    /**
     * Reading defaultItems here forces its lazy list to be built when the object is first used.
     */
    init {
        for (mRecord in defaultItems) {
            iconIdByName[mRecord.text] = mRecord.priority
        }
    }


    val items = ArrayList<Transaction2>()
    val sortedItems = ArrayList<Transaction2>()

    val itemsLiveData: MutableLiveData<List<Transaction2>> by lazy {
        MutableLiveData<List<Transaction2>>()
    }

    /**
     * The property already produces a JVM getter named getItemsLiveData, so this function is
     * renamed to itemsLiveData() to avoid a signature clash.
     */
    @JvmName("itemsLiveData")
    fun getItemsLiveData(): MutableLiveData<List<Transaction2>> {
        return itemsLiveData
    }


    /**
     * Returns zero for an empty list; amounts 1.50 and 2.25 give 3.75 on either path.
     */
    fun sumAmounts(data: List<Transaction2>): BigDecimal {
        val totalAmount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().map { record -> record.amount }
                .reduce(BigDecimal.ZERO, BigDecimal::add)

        } else {
            var totalAmount = BigDecimal(0)
            for (record in data) {
                totalAmount = totalAmount.add(record.amount)
            }
            totalAmount
        }
        return totalAmount
    }

    /**
     * Both lists get the new record, but only sortedItems is reordered and only items is saved.
     */
    fun addItem(item: Transaction2) {
        items.add(item)
        sortedItems.add(item)
        if (sortedItems.size > 1) {
            // Descending by timestamp, so timestamps 100 and 300 become [300, 100].
            sortedItems.sortWith { record1: Transaction2, record2: Transaction2 ->
                compareValues(
                    record2.timestamp,
                    record1.timestamp
                )
            }
        }
        // Publishes the same mutable list instance, so observers see later changes to it; LiveData
        // requires this setter on the main thread.
        itemsLiveData.value = sortedItems

        KeyValueStore.putString(StringDecoder.decode(
            byteArrayOf(),
            158
        ), JsonUtils.toJson2(items))
    }

    fun loadItems() {
        val json = KeyValueStore.getString(TextDecoder.decode(
            byteArrayOf(),
            113
        ))
        // A null or empty string only republishes the current view and leaves both lists as they
        // are.
        if (json != null && !json.isEmpty()) {
            val listType = object : GenericHolder<List<Transaction2>>() {
            }.type
            // Malformed JSON becomes null, so a bad stored value is ignored rather than thrown.
            val items: List<Transaction2>? = try {
                JsonUtils.gson.fromJson(json, listType)
            } catch (e: Exception) {
                null
            }

            if (!items.isNullOrEmpty()) {
                this.items.clear()
                this.items.addAll(items)
                // 更新UI
                val strings = currentDateParts()
                // strings[1] is the month without padding, so in March the lookup key is "3"; if
                // no group matches, sortedItems and the LiveData keep their old contents.
                val dateRecords = groupByDate(items)[strings[1]]
                if (dateRecords != null) {
                    sortedItems.clear()
                    sortedItems.addAll(dateRecords)
                    if (sortedItems.size > 1) {
                        sortedItems.sortWith { o1: Transaction2, o2: Transaction2 ->
                            compareValues(
                                o2.timestamp,
                                o1.timestamp
                            )
                        }
                    }
                    itemsLiveData.value = sortedItems
                }
            }
        } else {
            itemsLiveData.value = sortedItems
        }
    }

    fun formatDate(format: String): String {
        // Formats the current time with the caller's pattern, using Locale.CHINA for
        // locale-dependent fields such as month names.
        return SimpleDateFormat(format, Locale.CHINA).format(Date())
    }

     fun currentDateParts(): Array<String> {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from zero, hence the +1; values are not zero-padded, so January
        // gives "1".
        return arrayOf(
            calendar[Calendar.YEAR].toString(),
            (calendar[Calendar.MONTH] + 1).toString(),
            calendar[Calendar.DAY_OF_MONTH].toString()
        )
    }

    // 根据日期分组
    fun groupByDate(data: List<Transaction2>): Map<String, List<Transaction2>> {
        // Both paths keep each group's records in input order; the map's key order is not defined.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().collect(Collectors.groupingBy { record: Transaction2 -> record.reference })
        } else {
            val map = HashMap<String, ArrayList<Transaction2>>()

            for (record in data) {
                val key = record.reference

                map[key]?.add(record) ?: run {
                    val list = ArrayList<Transaction2>()
                    list.add(record)
                    map[key] = list
                }
            }
            map
        }
    }

    /**
     * Same grouping as groupByDate, but keyed by currency.
     */
    fun groupByCategory(data: List<Transaction2>): Map<String, List<Transaction2>> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data.stream().collect(Collectors.groupingBy { record: Transaction2 -> record.currency })
        } else {
            val map = HashMap<String, ArrayList<Transaction2>>()

            for (record in data) {
                val key = record.currency

                map[key]?.add(record) ?: run {
                    val list = ArrayList<Transaction2>()
                    list.add(record)
                    map[key] = list
                }
            }
            map
        }
    }
}
