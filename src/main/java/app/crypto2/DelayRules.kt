/*
 * Gson-mapped delay rules. buildDelayMap turns the delayRank entries into a lookup keyed by a
 * (from, to) pair. ruleOutList, queryInvTime and enable are held as parsed strings.
 */
package app.crypto2

import com.google.gson.annotations.SerializedName as JsonKey
import com.xc.tqh.StringDecoder

class DelayRules {
    @JsonKey("ruleOutList")
    var ruleOutList: List<String>? = null
        private set

    @JsonKey("queryInvTime")
    private var queryInvTime: String? = null

    @JsonKey("delayRank")
    var delayRank: List<DelayRank>? = null

    @JsonKey("enable")
    var enable: String? = null
        private set

    /**
     * delayRank のリストを Map<Pair<from, to>, delay> に変換して返す。
     * rank が 2 つに分割できないエントリはスキップし、数値に変換できない値は 0 とする。
     */
    fun buildDelayMap(): HashMap<Pair<Long, Long>, Long> =
        hashMapOf<Pair<Long, Long>, Long>().also { map ->
            delayRank?.forEach { entry ->
                val parts = entry.rank.split(StringDecoder.decode(byteArrayOf(-2), 57))
                // parts.size == 2 already implies the list is non-empty. A rank that splits into
                // any other number of pieces is skipped, and a null delayRank yields an empty map.
                if (parts.isNotEmpty() && parts.size == 2) {
                    // Unparsable numbers fall back to 0. Pieces "x" and "20" with delay "5" store
                    // (0, 20) -> 5, and a later entry with the same pair overwrites the earlier
                    // one.
                    val from = parts[0].toLongOrNull() ?: 0L
                    val to = parts[1].toLongOrNull() ?: 0L

                    val delay = entry.delay.toLongOrNull() ?: 0L

                    map[Pair(from, to)] = delay
                }
            }
        }
}
