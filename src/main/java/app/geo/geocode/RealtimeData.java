/*
 * Realtime payload wrapped by HumidityResult; it exposes the generic "realtime" value.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 实时数据
 */
public final class RealtimeData<T> extends BaseValue<T> {

	@SerializedName(value = "realtime")
	private T realtime;

	public final T getRealtime() {
		return realtime;
	}
}
