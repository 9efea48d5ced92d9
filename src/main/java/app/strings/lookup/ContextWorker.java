package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

/**
 * Gson model that adds nullable Float low and high to DateItem. Boxed types let a missing bound
 * stay null instead of 0.
 */
public final class ContextWorker extends DateItem {
	@SerializedName(value = "low")
	private Float low;

	@SerializedName(value = "high")
	private Float high;

	public final Float getLow() {
		return low;
	}

	public final Float getHigh() {
		return high;
	}
}
