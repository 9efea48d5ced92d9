/*
 * Holds static forecast state: a shared WeatherParser and the LiveData that ModelValueConsumer
 * fills with each DailyForecast.
 */
package app.cache.refresh;

import androidx.lifecycle.MutableLiveData;

import app.calendar.text.DailyForecast;
import app.calendar.text.WeatherParser;

public final class LiveDataHolder {

    public static final LiveDataHolder EMPTY = null;

    public static final WeatherParser PARSER = new WeatherParser();

    /**
     * Assigned once in the static block below; observers receive each forecast set through it.
     */
    public static final MutableLiveData<DailyForecast> stateLiveData;

    static {
        new MutableLiveData<>();
        stateLiveData = new MutableLiveData<>();
    }
}
