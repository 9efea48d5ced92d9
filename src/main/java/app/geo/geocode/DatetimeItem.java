/*
 * Gson base that carries a "datetime" string, which stays empty when the JSON lacks it.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 天气日期时间字符串基类
 */
public class DatetimeItem {

	@SerializedName(value = "datetime")
	private String datetime = "";

	public final String getDatetime() {
		return datetime;
	}
}
