/*
 * Daily payload under a result: adds a generic "daily" value to the inherited primary field.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 每日预报数据
 */
public final class DailyData<T> extends BaseValue<T> {

	@SerializedName(value = "daily")
	private T daily;

	public final T getDaily() {
		return daily;
	}
}
