/*
 * Gson model with five lists under the keys items, labels, notes, requests and tags, all of the
 * same Entry type. Each getter returns its field directly, so a key absent from the JSON yields
 * null, not an empty list.
 */
package app.strings.lookup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

public final class AppConstants {
	@SerializedName(value = "items")
	private List<Entry> items;

	@SerializedName(value = "labels")
	private List<Entry> labels;

	@SerializedName(value = "notes")
	private List<Entry> notes;

	@SerializedName(value = "requests")
	private List<Entry> requests;

	@SerializedName(value = "tags")
	private List<Entry> tags;

	public final List<Entry> getItems() {
		return items;
	}

	public final List<Entry> getLabels() {
		return labels;
	}

	public final List<Entry> getNotes() {
		return notes;
	}

	public final List<Entry> getRequests() {
		return requests;
	}

	public final List<Entry> getTags() {
		return tags;
	}

	/**
	 * Extends DateItem with a single text string, which stays null when the key is missing.
	 */
	public static final class Entry extends DateItem {
		@SerializedName(value = "text")
		private String text;

		public final String getText() {
			return text;
		}
	}
}
