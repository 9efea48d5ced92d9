/*
 * Exposes data derived from QueryRepository's shared LiveData sources. transformedData maps the
 * tertiary source through EventMapper, and zoomLiveData maps the quaternary source through
 * ValueMapper; both mappers receive this view model. Two lazily built MediatorLiveData objects
 * combine sources. mergedData sends the secondary source and transformedData to one
 * ListMergeObserver. combinedData sends the secondary, tertiary and quaternary sources to a
 * SourceStatusObserver holding per-source Outcome values.
 */
package app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.cache.refresh.QueryRepository
import app.calendar.text.EntryList
import app.calendar.text.WeatherData
import app.calendar.text.WeatherParser
import app.flow.errors.EventLogger
import app.flow.errors.SettingsHolder
import app.lifecycle.binding.rx.Outcome
import app.ui.mvvm.BaseViewModel
import app.util.bytes.ByteStrings

class MergedDataViewModel : BaseViewModel() {

    val repository: WeatherParser = WeatherParser()

    private val lengthValue = MutableLiveData<String>()
    private val alphaValue = MutableLiveData<Float>(1.0f)
    private val logger: EventLogger = EventLogger.getInstance()
    private val settingsHolder: SettingsHolder = SettingsHolder.Companion.instance()
    private val transitionState = MutableLiveData<TransitionState>()


    /** 合并数据（LiveData） */
    val mergedData: Lazy<MediatorLiveData<WeatherData>> = lazy {
        MediatorLiveData<WeatherData>().apply {
            val observer = ListMergeObserver(
                listMergeObserver@ this, this@MergedDataViewModel,

                )

            // 合并2个数据源
            addSource(QueryRepository.secondaryLiveData, observer)
            // One observer handles both sources. transformedData is declared below, so this works
            // only because the lazy block runs after construction has assigned it.
            addSource(transformedData, observer)
        }
    }
    private val trafficFlowRoadLanes = MutableLiveData<String>()
    /**
     * Transformations.map recomputes only while zoomLiveData has an active observer, calling
     * ValueMapper on each quaternary value.
     */
    val zoomLiveData =
        Transformations.map(QueryRepository.quaternaryLiveData, ValueMapper(this))
    private val errorMessage = MutableLiveData<String>()
    val transformedData: LiveData<EntryList> =
        Transformations.map(QueryRepository.tertiaryLiveData, EventMapper(this))

    /**
     * Lazy, so the mediator and its source registrations are created only when value is first
     * read.
     */
    val combinedData: Lazy<MediatorLiveData<Outcome<Any>>> = lazy {
        MediatorLiveData<Outcome<Any>>().apply {
            // 每个数据源的初始状态
            val sources = arrayOfNulls<Outcome<*>>(3)
            // Every slot starts as Pending, one per source registered below, so the array size
            // must stay equal to the source count.
            for (i in 0 until 3) {
                sources[i] = Outcome.Pending<Any>("", null)
            }
            val observer = SourceStatusObserver(
                sources,
                this
            )

            // 注册所有数据源
            addSource(QueryRepository.secondaryLiveData, observer)
            addSource(QueryRepository.tertiaryLiveData, observer)
            addSource(QueryRepository.quaternaryLiveData, observer)
        }
    }

    companion object {
        private val zeroValue = ByteStrings.StringDecoder.decode(byteArrayOf(), 247)
    }
}
