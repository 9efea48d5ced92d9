/*
 * Gson model that adds one nullable Float, read from the JSON key "value", to DateItem's fields.
 */
package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

public final class ActionDialogFragment extends DateItem {
	@SerializedName(value = "value")
	private Float value;

	public final Float getValue() {
		return value;
	}
}
