package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

/**
 * Gson model holding rise and fall, each a Time wrapping text. Both fields start as a new Time
 * with empty text, so when either key is absent from the JSON its getter still returns an object.
 */
public final class BaseBuilder extends DateItem {
	@SerializedName(value = "rise")
	private Time rise = new Time();

	@SerializedName(value = "fall")
	private Time fall = new Time();

	public final Time getRise() {
		return rise;
	}

	public final Time getFall() {
		return fall;
	}

	public static final class Time {
		@SerializedName(value = "text")
		private String text = "";

		public final String getText() {
			return text;
		}
	}
}
