/*
 * Ignores the value it is notified with and reads QueryRepository.secondaryLiveData instead. When
 * that holds a successful state, it parses the value and pushes it into the mediator, setting the
 * filter keyword's condition as the observed text whenever a keyword is set.
 */
package app.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.calendar.text.WeatherData as WeatherSnapshot
import app.cache.refresh.QueryRepository

class WidgetStateObserver(
    private val owner: HomeViewModel,
    private val data: MediatorLiveData<WeatherSnapshot?>,
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val state = QueryRepository.secondaryLiveData.value
        // Only a successful state carries a value to render
        val original = if (state != null && state.isSuccess) state.value!! else null
        // A missing or failed state leaves the mediator's value unchanged.
        if (original == null) {
            return
        }

        val parsed = owner.repository.parseCurrent(original)
        val keyword = owner.filterState.value
        if (keyword == null) {
            data.value = parsed
            return
        }

        parsed.observedText = keyword.condition
        data.value = parsed.copy()
    }
}
