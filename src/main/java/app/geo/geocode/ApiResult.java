/*
 * Gson-mapped envelope of a weather API response: status strings, server time, a two-float
 * location and a generic result payload. The result type is fixed by subclasses such as
 * DailyResult or ForecastResult. Fields missing from the JSON keep their empty defaults, and only
 * status, result and server time are exposed.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * 天气API基础响应结构
 */
public class ApiResult<T> {

	@SerializedName(value = "status")
	private String status = "";

	@SerializedName(value = "api_version")
	private String apiVersion = "";

	@SerializedName(value = "api_status")
	private String apiStatus = "";

	@SerializedName(value = "lang")
	private String lang = "";

	@SerializedName(value = "unit")
	private String unit = "";

	@SerializedName(value = "timezone")
	private String timezone = "";

	@SerializedName(value = "server_time")
	private long serverTime;

	@SerializedName(value = "location")
	private float[] location = { 0.0F, 0.0F };

	@SerializedName(value = "")
	private int code;

	@SerializedName(value = "result")
	private T result;

	/**
	 * 返回 status 字段
	 */
	public final String getApiStatus() {
		// Reads the JSON "status" value.
		return status;
	}

	public final T getResult() {
		return result;
	}

	public final long getServerTime() {
		return serverTime;
	}
}
