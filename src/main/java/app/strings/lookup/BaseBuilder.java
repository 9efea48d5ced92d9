package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

public final class BaseBuilder extends DateItem {

	@SerializedName(value = "rise")
	private Text rise;

	@SerializedName(value = "fall")
	private Text fall;

	public final Text getRise() {
		return rise;
	}

	public final Text getFall() {
		return fall;
	}

	public static final class Text {

		@SerializedName(value = "text")
		private String text = "";

		public final String getText() {
			return text;
		}
	}
}
