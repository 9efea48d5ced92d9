package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DatetimeItem;

/**
 * Gson model extending DatetimeItem with primitive float speed and direction. A missing key leaves
 * 0f, so a missing value can't be told apart from zero.
 */
public final class CalendarFragment extends DatetimeItem {
	@SerializedName(value = "speed")
	private float speed;

	@SerializedName(value = "direction")
	private float direction;

	public final float getSpeed() {
		return speed;
	}

	public final float getDirection() {
		return direction;
	}
}
