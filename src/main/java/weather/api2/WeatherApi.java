/*
 * Declares Retrofit endpoints for realtime, hourly, minutely and daily weather that return RxJava
 * Observables, each taking the same x and y query strings. Each request is made only when its
 * Observable is subscribed, and each result type wraps its own payload model.
 */
package weather.api2;

import io.reactivex.rxjava3.core.Observable;

import app.geo.geocode.AirQualityResult;
import app.geo.geocode.DailyResult;
import app.geo.geocode.ForecastResult;
import app.geo.geocode.HumidityResult;
import app.geo.geocode.PrecipitationData;
import app.geo.geocode.RealtimeWeather;
import app.geo.geocode.WeatherData;
import app.geo.geocode.WeatherDetail;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {

    @GET("cy/realtime/v2")
    Observable<HumidityResult<RealtimeWeather>> getRealtime(@Query("x") String x, @Query("y") String y);

    @GET("cy/hourly/v2")
    Observable<ForecastResult<WeatherDetail>> getHourly(@Query("x") String x, @Query("y") String y);

    @GET("cy/minutely/v2")
    Observable<AirQualityResult<PrecipitationData>> getMinutely(@Query("x") String x, @Query("y") String y);

    @GET("cy/daily/v4")
    Observable<DailyResult<WeatherData>> getDaily(@Query("x") String x, @Query("y") String y);
}
