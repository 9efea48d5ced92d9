package app.strings.lookup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

public final class AppConstants {

	@SerializedName(value = "items")
	private List<Item> items;

	@SerializedName(value = "labels")
	private List<Item> labels;

	@SerializedName(value = "notes")
	private List<Item> notes;

	@SerializedName(value = "requests")
	private List<Item> requests;

	@SerializedName(value = "tags")
	private List<Item> tags;

	public final List<Item> getItems() {
		return items;
	}

	public final List<Item> getLabels() {
		return labels;
	}

	public final List<Item> getNotes() {
		return notes;
	}

	public final List<Item> getRequests() {
		return requests;
	}

	public final List<Item> getTags() {
		return tags;
	}

	public static final class Item extends DateItem {

		@SerializedName(value = "text")
		private String text = "";

		public final String getText() {
			return text;
		}
	}
}
