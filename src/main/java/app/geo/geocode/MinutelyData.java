/*
 * Minutely payload wrapped by AirQualityResult: a generic "minutely" value and a forecast keypoint
 * string that has no getter.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 逐分钟预报数据
 */
public final class MinutelyData<T> extends BaseValue<T> {

	@SerializedName(value = "minutely")
	private T minutely;

	@SerializedName(value = "forecast_keypoint")
	private String forecastKeypoint = "";

	public final T getMinutely() {
		return minutely;
	}
}
