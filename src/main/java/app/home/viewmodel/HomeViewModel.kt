/*
 * Holds the home screen's observable state as LiveData. Some fields are plain MutableLiveData
 * slots that callers set. Others are streams derived from QueryRepository's secondary, tertiary
 * and quaternary sources. Derived values come either from map with a mapper built around this view
 * model, or from lazily built MediatorLiveData that combine several sources through one shared
 * observer. The companion's applySelection pushes the current entry list's condition into the
 * current weather item.
 */
package app.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.mvvm.BaseViewModel as BaseViewModel2
import app.log.Log2
import app.lifecycle.binding.rx.Outcome
import app.geo.geocode.PrecipitationData
import app.flow.errors.SettingsHolder
import app.flow.errors.EventLogger as SettingsLoader
import app.calendar.text.DailyForecast
import app.calendar.text.EntryList
import app.calendar.text.WeatherData
import app.calendar.text.WeatherInfo
import app.calendar.text.WeatherParser
import app.cache.refresh.QueryRepository
import app.ui.panel.state.FilterOption
import app.security.strings.cipher.impl.StringCipher
import com.xc.tqh.StringDecoder

class HomeViewModel : BaseViewModel2() {

    init {
        MutableLiveData<Any>()
    }

    val itemCount: MutableLiveData<Int?> = MutableLiveData()
    internal val currentPage: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Despite its name this holds a WeatherParser; the LiveData streams below read from
     * QueryRepository instead.
     */
    val repository = WeatherParser()

    val selectedItem = MutableLiveData<PrecipitationData?>()

    init {
        MutableLiveData(1.0f)
    }

    val isLoading: MutableLiveData<Boolean?> = MutableLiveData()
    val selectedCategory: MutableLiveData<FilterOption?> = MutableLiveData()
    /**
     * Typed as non-null, yet like most slots here it starts with no value, so reading value gives
     * null until it is first set.
     */
    val errorState: MutableLiveData<LayoutState> = MutableLiveData()

    init {
        SettingsLoader.getInstance()
        SettingsHolder.instance
    }

    private val _toggleState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read-only view of _toggleState, so outside code can observe it but not set it.
     */
    val toggleState: LiveData<Boolean> = _toggleState
    val message: MutableLiveData<Any> = MutableLiveData()
    val currentItem: MutableLiveData<WeatherData?> = MutableLiveData()

    // Recomputed whenever the repository data or the filter state changes.
    val mergedItems: LiveData<WeatherData?> by lazy {
        // Built lazily because filterState is declared further down; an eager initializer would
        // run before filterState is assigned and hand null to addSource.
        val data = MediatorLiveData<WeatherData?>()
        // One observer instance serves both sources, so a change on either reaches the same
        // callback, which is given this view model and the mediator.
        val observer = WidgetStateObserver(this, data)
        data.addSource(QueryRepository.secondaryLiveData, observer)
        data.addSource(filterState, observer)
        data
    }

    val selectedForecast: MutableLiveData<DailyForecast?> = MutableLiveData()

    /**
     * Unlike the other slots, this starts holding an empty list rather than no value.
     */
    val items: MutableLiveData<List<WeatherInfo>?> = MutableLiveData(mutableListOf())

    /**
     * map only runs its mapper while the resulting LiveData has an active observer; each mapping
     * gets its own mapper built around this view model.
     */
    private val mappedData: LiveData<List<WeatherInfo>?> = QueryRepository.quaternaryLiveData.map(ListMapper(this)::apply)
    val mappedItems: LiveData<DailyForecast?> = QueryRepository.quaternaryLiveData.map(ItemMapper(this)::apply)

    val currentEntries: MutableLiveData<EntryList?> = MutableLiveData()

    /**
     * Created eagerly during construction, so it already exists when mergedItems is first read.
     */
    val filterState: LiveData<EntryList?> = QueryRepository.tertiaryLiveData.map(OptionalMapper(this)::apply)

    // One outcome slot per repository source, all fed into a single observer.
    val aggregatedItems: LiveData<Outcome<Any>> by lazy {
        val data = MediatorLiveData<Outcome<Any>>()
        // The size of 3 matches the three addSource calls below; every slot starts as an Error
        // built from an empty string and null.
        val outcomes = Array<Outcome<*>>(3) { Outcome.Error<Any?>("", null) }
        val observer = SummaryObserver(outcomes, data)
        data.addSource(QueryRepository.secondaryLiveData, observer)
        data.addSource(QueryRepository.tertiaryLiveData, observer)
        data.addSource(QueryRepository.quaternaryLiveData, observer)
        data
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringCipher.decode(byteArrayOf(), 192)
            StringDecoder.decode(byteArrayOf(), 29)
            StringDecoder.decode(byteArrayOf(), 130)
            StringDecoder.decode(byteArrayOf(), 124)
            StringCipher.decode(byteArrayOf(), 61)
        }

        // Copies the current entry list into the current weather data and republishes a copy.
        @JvmStatic
        fun applySelection(viewModel: HomeViewModel) {
            // Does nothing unless both currentEntries and currentItem hold values; because it
            // assigns value directly, it must run on the main thread.
            viewModel.currentEntries.value?.let { entryList ->
                Log2.logVerbose(StringCipher.decode(byteArrayOf(), 153) + entryList)
                viewModel.currentItem.value?.let {
                    it.observedText = entryList.condition
                    // The condition was written into the object already held, so reassigning a
                    // copy gives observers a fresh instance and notifies them.
                    viewModel.currentItem.value = it.copy()
                    Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 237) + entryList)
                }
            }
        }
    }

}
