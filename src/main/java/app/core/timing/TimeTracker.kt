package app.core.timing

import android.os.SystemClock
import app.text.TextDecoder
import com.xc.tqh.StringDecoder

class TimeTracker private constructor() {

    // Fetches the reference time and keeps its last record
    val trackerLazy = lazy {
        TimeFetcher()
    }

    // Stored record, replaced by a fresh one when its clock readings no longer agree
    var sessionCache: ElapsedClock? = null
        get() {
            if (field == null || !field!!.isClockConsistent()) {
                var record = RecordStore.parseRecord(TextDecoder.decode(byteArrayOf(), 171))
                if (record != null && !record.isClockConsistent()) {
                    record = newRecord()
                    RecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 104), record)
                }
                field = record
            }
            return field
        }

    // Stored record, replaced by a fresh one when its clock readings no longer agree
    var recordCache: ElapsedClock? = null
        get() {
            if (field == null || !field!!.isClockConsistent()) {
                var record = RecordStore.parseRecord(StringDecoder.decode(byteArrayOf(), 74))
                if (record != null && !record.isClockConsistent()) {
                    record = newRecord()
                    RecordStore.saveRecord(TextDecoder.decode(byteArrayOf(), 3), record)
                }
                field = record
            }
            return field
        }

    fun newRecord(): ElapsedClock {
        val record = ElapsedClock()
        val elapsedTime = getTotalElapsed()
        record.storedElapsed = elapsedTime
        record.wallClockBase = System.currentTimeMillis()
        record.elapsedRealtimeBase = SystemClock.elapsedRealtime()
        return record
    }

    fun getTotalElapsed(): Long {
        val fetcher = trackerLazy.value

        // Load the stored record when none is cached yet
        if (fetcher.elapsedClock == null) {
            fetcher.elapsedClock = RecordStore.parseRecord(TextDecoder.decode(byteArrayOf(), 90))
        }

        return if (fetcher.elapsedClock != null && fetcher.elapsedClock!!.isClockConsistent()) {
            val realtime = SystemClock.elapsedRealtime()
            fetcher.elapsedClock!!.storedElapsed + realtime - fetcher.elapsedClock!!.elapsedRealtimeBase
        } else {
            0L
        }
    }

    suspend fun awaitElapsed(): Long {
        var value = 0L
        val fetcher = trackerLazy.value

        try {
            value = fetcher.fetchServerTime()

            fetcher.elapsedClock = ElapsedClock().apply {
                storedElapsed = value
                wallClockBase = System.currentTimeMillis()
                elapsedRealtimeBase = SystemClock.elapsedRealtime()
            }
            RecordStore.saveRecord(TextDecoder.decode(byteArrayOf(), 88), fetcher.elapsedClock!!)
        } catch (e: Exception) {
            e.printStackTrace()
            value = 0L
        }

        if (value > 0L) {
            val record = recordCache
            if (record != null && record.storedElapsed <= 0L) {
                record.storedElapsed = value - (SystemClock.elapsedRealtime() - record.elapsedRealtimeBase)
                RecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 7), record)
            }
            val session = sessionCache
            if (session != null && session.storedElapsed <= 0L) {
                session.storedElapsed = value - (SystemClock.elapsedRealtime() - session.elapsedRealtimeBase)
                RecordStore.saveRecord(StringDecoder.decode(byteArrayOf(), 155), session)
            }
        }

        return value
    }

    // Get elapsed session time
    fun getSessionElapsed(): Long =
        sessionCache?.elapsedTime ?: 0L

    companion object {
        @JvmStatic
        val instance by lazy { TimeTracker() }
    }
}
