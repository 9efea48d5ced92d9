/*
 * View model that holds the stats LiveData. collectItems runs the session fetch through SafeFlow
 * and hands each emission to a ResponseCollector bound to this model. splitSections flattens a
 * region result into every city plus highlighted cities and provinces, then passes both lists to
 * FinishAction.
 */
package app.feed.adapter

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel
import app.net.http.fetchWindSariFromSession
import app.net.http.SafeFlow
import app.net.http.SessionStore
import app.wind.model.CityStats
import app.wind.model.RegionResult
import app.util.text.codec.impl.TextDecoder
import com.xc.text.StringDecoder

class StatsViewModel : BaseViewModel() {

    @JvmField
    val key = TextDecoder.decode(byteArrayOf(), 36)

    val repository by lazy {
        SafeFlow
    }

    val holder by lazy {
        SessionStore
    }

    @JvmField
    val items = MutableLiveData<List<Any>>()
    @JvmField
    val summary = MutableLiveData<Map<String, String?>>()
    @JvmField
    val selectedItem = MutableLiveData<CityStats>()

    /**
     * Suspends until the SafeFlow flow finishes, so it must be called from a coroutine.
     */
    suspend fun collectItems() {
        repository.safeFlow(
            ::fetchWindSariFromSession
        ).collect(ResponseCollector(this))
    }

    companion object {
        /** Collects every city of [regionResult] plus the cities and provinces whose names match the highlight keywords, then hands both lists to [FinishAction]. */
        @JvmStatic
        fun splitSections(vm: StatsViewModel, regionResult: RegionResult) {
            // A null or empty city list does nothing, and FinishAction is not invoked.
            if (!regionResult.city.isNullOrEmpty()) {
                val action = FinishAction(vm)
                val cityItems = mutableListOf<CityStats>()
                val hotItems = mutableListOf<Any>()
                for (province in regionResult.city) {
                    for (city in province.cities) {
                        cityItems.add(city)
                        // A highlighted city stays in cityItems too, so a matching city appears in
                        // both lists.
                        if (city.city.contains(TextDecoder.decode(byteArrayOf(), 21))
                            || city.city.contains(TextDecoder.decode(byteArrayOf(), 221))
                        ) {
                            hotItems.add(city)
                        }
                    }
                    // The province is checked after its cities, so for province P with matching
                    // city C, hotItems becomes [C, P].
                    if (
                        province.province.contains(StringDecoder.decode(byteArrayOf(), 5)) ||
                        province.province.contains(StringDecoder.decode(byteArrayOf(), 174))
                    ) {
                        hotItems.add(province)
                    }
                }
                action(cityItems, hotItems)
            }
        }
    }
}
