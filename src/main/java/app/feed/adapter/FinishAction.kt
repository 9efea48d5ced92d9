/*
 * Matches the city reported by an IP lookup against the given CityStats entries and posts the
 * first match, or null, to the view model's selectedItem. The lookup runs in a coroutine on
 * viewModelScope. The coords list is posted to items once launch returns, without waiting for the
 * lookup. Error results are only logged, and any other non-success state throws inside the
 * coroutine.
 */
package app.feed.adapter

import androidx.lifecycle.viewModelScope
import app.log.Log2 as Logger
import app.net.http.fetchIpAddressFromSession
import app.shared.text.ByteStrings
import app.wind.model.CityStats
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.launch

class FinishAction(
    private val viewModel: StatsViewModel
) : (List<CityStats>, List<Any>) -> Unit {
    /**
     * The stats list supplies the match candidates, and coords is only forwarded to items.
     */
    override fun invoke(stats: List<CityStats>, coords: List<Any>) {
        viewModel.viewModelScope.launch {
            // The handler runs once for each emitted result. return@collect ends only the handling
            // of the current emission.
            viewModel.repository.safeFlow(::fetchIpAddressFromSession).collect {
                if (it.isSuccess) {
                    Logger.logFormattedPair(
                        StringDecoder.decode(byteArrayOf(), 35),
                        "${StringDecoder.decode(byteArrayOf(), 58)}${it.value}"
                    )
                    val ipLookupResult = it.value
                    val city: String? = ipLookupResult?.city
                    // A null or empty city skips matching and clears the selection.
                    if (city?.isNotEmpty() == true) {
                        // Both the hit path and the miss path post through this helper, so
                        // selectedItem is set exactly once for a non-empty city.
                        fun postMatch(match: CityStats?) {
                            viewModel.selectedItem.postValue(match)
                        }

                        val r1 = city.split(*arrayOf<String>()).get(0)
                        // split always returns at least one element, so get(0) holds the text
                        // before the first separator, or the whole city when the separator is
                        // absent.
                        val r2 = city.split(StringDecoder.decode(byteArrayOf(), 239)).get(0)
                        // An entry matches when either name contains the other, for the full city or its split parts.
                        for (cand in stats) {
                            val curName = cand.city
                            // Entries are tried in list order and the first hit wins. For example,
                            // city "Springfield City" against entry "Springfield" matches through
                            // city.contains(curName).
                            if (city.contains(curName) || curName.contains(city) ||
                                r1.contains(curName) || curName.contains(r1) ||
                                r2.contains(curName) || curName.contains(r2)
                            ) {
                                postMatch(cand)
                                Logger.logFormattedWarn(
                                    StringDecoder.decode(byteArrayOf(), 153),
                                    ByteStrings.decode(byteArrayOf(), 133)
                                )
                                return@collect
                            }
                        }
                        // Reached only when no entry matched any of the three name forms.
                        Logger.logFormattedWarn(
                            StringDecoder.decode(byteArrayOf(), 224),
                            ByteStrings.decode(byteArrayOf(), 72)
                        )
                        postMatch(null)
                    } else {
                        viewModel.selectedItem.postValue(null)
                    }
                } else if (it.isError) {
                    Logger.logFormattedPair(
                        StringDecoder.decode(byteArrayOf(), 196),
                        "${StringDecoder.decode(byteArrayOf(), 0)}${it.name}"
                    )
                } else {
                    // The exception message carries the unexpected result's string form.
                    throw RuntimeException("${StringDecoder.decode(byteArrayOf(), 139)}$it")
                }
            }
        }
        // This runs right after launch returns, so items does not depend on the lookup outcome.
        viewModel.items.postValue(coords)
    }
}
