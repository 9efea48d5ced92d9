package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

/**
 * Gson model extending DateItem whose nested info object is read as a Wind.
 */
public final class RequestCallback extends DateItem {
	@SerializedName(value = "info")
	private Wind info;

	public final Wind getInfo() {
		return info;
	}
}
