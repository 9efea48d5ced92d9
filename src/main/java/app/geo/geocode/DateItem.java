/*
 * Gson base that carries a "date" string, which stays empty if the JSON omits it.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 天气日期字符串基类
 */
public class DateItem {

	@SerializedName(value = "date")
	private String date = "";

	public final String getDate() {
		return date;
	}
}
