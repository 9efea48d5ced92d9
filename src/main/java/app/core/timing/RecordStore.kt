/*
 * Stores an ElapsedClock's three long fields as one delimited string in Prefs under a key the
 * caller picks, and builds a new ElapsedClock back from that string. Each step writes a tagged log
 * line. Parsing returns null when the value is empty, does not have exactly three parts, or has a
 * field that is not a number. saveRecord's field order must match the order parseRecord reads them
 * back.
 */
package app.core.timing

import app.logging.LogUtil as AppLogger2
import app.logging.log
import app.prefs2.Prefs
import app.support.codec.strings.table.StringTable
import app.support.text.concat.BuilderConcat
import com.xc.tqh.StringDecoder

object RecordStore {

    @JvmStatic
    fun saveRecord(key: String, clock: ElapsedClock): Boolean {
        val saveTag = StringDecoder.decode(byteArrayOf(), 42)
        val builder = StringBuilder()
        BuilderConcat.appendDecoded(byteArrayOf(), 38, builder, key)
        AppLogger2.log(
            saveTag,
            builder.append(StringTable.decode(byteArrayOf(), 220)).append(clock).toString()
        )

        // Fields are joined in the order storedElapsed, wallClockBase, elapsedRealtimeBase with
        // '|' between them, so a clock holding 120, 5000 and 900 is stored as 120|5000|900.
        val data = StringBuilder()
            .append(clock.storedElapsed).append('|')
            .append(clock.wallClockBase).append('|')
            .append(clock.elapsedRealtimeBase)
        Prefs.putString(key, data.toString())
        // Returns true whatever Prefs.putString did.
        return true
    }

    // Reads back the three numeric fields written by saveRecord.
    @JvmStatic
    fun parseRecord(key: String): ElapsedClock? {
        val loadTag = StringDecoder.decode(byteArrayOf(), 246)
        AppLogger2.log(loadTag, BuilderConcat.joinDecoded(byteArrayOf(), 235, StringBuilder(), key))

        val raw = Prefs.getString2(key, "")
        val rawTag = StringTable.decode(byteArrayOf(), 135)
        AppLogger2.log(rawTag, BuilderConcat.joinDecoded(byteArrayOf(), 226, StringBuilder(), raw))

        // An empty stored value, including the empty default passed to getString2, stops parsing
        // with null.
        if (raw.isEmpty()) {
            AppLogger2.log(
                StringDecoder.decode(byteArrayOf(), 91),
                StringDecoder.decode(byteArrayOf(), 154)
            )
            return null
        }

        val parts = raw.split(*arrayOf<String>())

        // Any part count other than three is rejected, and the actual count is logged.
        if (parts.size != 3) {
            val formatTag = StringTable.decode(byteArrayOf(), 169)
            val sizeBuilder = StringBuilder()
                .append(StringTable.decode(byteArrayOf(), 18)).append(parts.size)
            AppLogger2.log(formatTag, BuilderConcat.finishDecoded(byteArrayOf(), 23, sizeBuilder))
            return null
        }

        val d1 = parts[0].toLongOrNull()
        val d2 = parts[1].toLongOrNull()
        val d3 = parts[2].toLongOrNull()

        // A single unparseable field rejects the whole record, so no partly filled clock is
        // returned.
        if (d1 == null || d2 == null || d3 == null) {
            AppLogger2.log(
                StringDecoder.decode(byteArrayOf(), 159),
                StringTable.decode(byteArrayOf(), 54)
            )
            return null
        }

        // Values are set by position, in the same order saveRecord writes them.
        val clock = ElapsedClock()
        clock.storedElapsed = d1
        clock.wallClockBase = d2
        clock.elapsedRealtimeBase = d3

        AppLogger2.log(
            StringTable.decode(byteArrayOf(), 168),
            StringDecoder.decode(byteArrayOf(), 241) + clock
        )
        return clock
    }
}
