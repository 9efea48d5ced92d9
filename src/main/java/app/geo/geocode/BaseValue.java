/*
 * Gson base for the forecast payload classes; holds the JSON "primary" string.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 带 primary 字段的预报数据基类
 */
public class BaseValue<T> {

	@SerializedName(value = "primary")
	private String primary = "";
}
