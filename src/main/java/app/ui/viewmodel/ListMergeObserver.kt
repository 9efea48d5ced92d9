/*
 * Rebuilds the merged weather value whenever a watched source changes. The realtime outcome from
 * QueryRepository is required, and without it the result is cleared. The current condition from
 * transformedData is laid over it when that is present.
 */
package app.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.cache.refresh.QueryRepository
import app.calendar.text.WeatherData
import app.geo.geocode.RealtimeWeather

class ListMergeObserver(
    private val mergedData: MediatorLiveData<WeatherData>,
    private val viewModel: MergedDataViewModel
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // 实时数据
        val outcome = QueryRepository.secondaryLiveData.value
        // A null outcome and an unsuccessful one both count as no realtime data.
        val realtimeWeather = if (outcome != null && outcome.isSuccess) {
            outcome.value as RealtimeWeather
        } else {
            null
        }

        if (realtimeWeather == null) {
            mergedData.value = null
            return
        }
        val mainData = viewModel.repository.parseCurrent(realtimeWeather)
        val secondaryData = viewModel.transformedData.value

        if (secondaryData == null) {
            mergedData.value = mainData
        } else {
            // A changed condition is copied into a fresh object, so observers that compare against
            // the previous value still see a new instance.
            mainData.observedText = secondaryData.condition
            mergedData.value = mainData.copy()
        }
    }
}
