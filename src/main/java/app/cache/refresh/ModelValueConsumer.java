/*
 * Pushes each DailyForecast emission into LiveDataHolder.stateLiveData for observers.
 */
package app.cache.refresh;

import app.calendar.text.DailyForecast;

import io.reactivex.rxjava3.functions.Consumer;

public final class ModelValueConsumer implements Consumer<Object> {

    public static final ModelValueConsumer INSTANCE = new ModelValueConsumer();

    @Override
    public final void accept(Object value) {
        DailyForecast forecast = (DailyForecast) value;
        LiveDataHolder.stateLiveData.setValue(forecast);
    }
}
