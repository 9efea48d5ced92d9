package app.strings.lookup;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;
import com.app.client.main.lookup.FinishAction;

public final class RequestCallback extends DateItem {

	@SerializedName(value = "info")
	private FinishAction info;

	public final FinishAction getInfo() {
		return info;
	}
}
