/*
 * Pairs the inherited date string with a generic JSON "value", such as a skycon string.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 天气日期+值包装类
 */
public final class ValueItem<T> extends DateItem {

	@SerializedName(value = "value")
	private T value;

	public final T getValue() {
		return value;
	}
}
