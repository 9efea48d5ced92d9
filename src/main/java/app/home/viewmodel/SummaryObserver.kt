/*
 * Merges three repository query results into one status on a MediatorLiveData. On every change it
 * rereads the secondary, tertiary and quaternary LiveData into slots 0–2 of the shared states
 * array, whichever source fired. It then counts statuses, logs the tally and posts Success,
 * Loading or Error carrying that count. The array needs at least three slots, and every slot is
 * counted.
 */
package app.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.cache.refresh.QueryRepository
import app.geo.geocode.RealtimeWeather
import app.geo.geocode.WeatherData
import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.support.builder.ValueUtils
import app.support.text.ByteStrings
import app.notification.builder.CalendarWidgetFactory
import com.xc.tqh.StringDecoder

class SummaryObserver(
    val states: Array<Outcome<*>>,
    val liveData: MediatorLiveData<Outcome<Any>>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val currentState = value as Outcome<*>

        // A source that has not emitted yet counts as an Error, so it blocks Success.
        states[0] = QueryRepository.secondaryLiveData.value ?: run {
            Outcome.Error<RealtimeWeather>(StringDecoder.decode(byteArrayOf(), 168), null)
        }
        states[1] = QueryRepository.tertiaryLiveData.value ?: run {
            Outcome.Error<WeatherDetail>(ByteStrings.decode(byteArrayOf(), 83), null)
        }
        states[2] = QueryRepository.quaternaryLiveData.value ?: run {
            Outcome.Error<WeatherData>(StringDecoder.decode(byteArrayOf(), 71), null)
        }

        // Each state is counted once, by the first matching status
        var success = 0
        var error = 0
        var loading = 0
        for (state in states) {
            if (state.isSuccess) {
                success++
            } else if (state.isError) {
                error++
            } else if (state.isLoading) {
                loading++
            }
        }
        // The log line is built from the three counts, and the final ')' closes it after the
        // loading count.
        val builder = StringBuilder()
        ValueUtils.appendCount(byteArrayOf(), 1, builder, success)
        ValueUtils.appendNextCount(byteArrayOf(70, 102), 109, builder, error)
        val summary = builder.append(StringDecoder.decode(byteArrayOf(), 34)).append(loading).append(')').toString()
        Logger.debug(summary)
        // Success needs every slot to succeed. Otherwise any loading wins over errors. With three
        // slots, 1 success, 1 error and 1 loading gives Loading, while 2 successes and 1 error
        // gives Error. A slot matching none of the three statuses also prevents Success.
        if (success == states.size) {
            liveData.value = Outcome.Success<Any>(success)
            CalendarWidgetFactory.scheduleRefresh(AppContextHolder.component.context, 3L)
        } else if (loading > 0) {
            liveData.value = Outcome.Loading<Any>(loading)
        } else {
            liveData.value = Outcome.Error<Any>(ByteStrings.decode(byteArrayOf(), 114), error)
        }
    }
}
