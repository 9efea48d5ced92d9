/*
 * Hourly payload wrapped by ForecastResult: a generic "hourly" value and a forecast keypoint
 * string that only Gson fills; only the hourly value has a getter.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 逐小时预报数据
 */
public final class HourlyData<T> extends BaseValue<T> {

	@SerializedName(value = "hourly")
	private T hourly;

	@SerializedName(value = "forecast_keypoint")
	private String forecastKeypoint = "";

	public final T getHourly() {
		return hourly;
	}
}
