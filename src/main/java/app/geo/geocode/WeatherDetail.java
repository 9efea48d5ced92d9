/*
 * Gson model of weather detail: status and description strings, wind entries, an air quality
 * object, and ValueHolder series for temperature, skycon, visibility, pressure, humidity, dswrf,
 * precipitation and cloudrate. serverTime is the one field with a setter, so it can be set after
 * parsing; it has no getter here.
 */
package app.geo.geocode;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.strings.lookup.AdSourceRequest;
import app.strings.lookup.CalendarFragment;

/**
 * 天气预报 - 全量天气数据模型
 */
final public class WeatherDetail {

	@SerializedName(value = "status")
	private String status = "";

	@SerializedName(value = "wind")
	private List<CalendarFragment> wind;

	@SerializedName(value = "temperature")
	private List<ValueHolder<Float>> temperature;

	@SerializedName(value = "air_quality")
	private AdSourceRequest airQuality;

	@SerializedName(value = "skycon")
	private List<ValueHolder<String>> skycon;

	@SerializedName(value = "visibility")
	private List<ValueHolder<Float>> visibility;

	@SerializedName(value = "pressure")
	private List<ValueHolder<Float>> pressure;

	@SerializedName(value = "humidity")
	private List<ValueHolder<Float>> humidity;

	@SerializedName(value = "dswrf")
	private List<ValueHolder<Float>> dswrf;

	@SerializedName(value = "precipitation")
	private List<ValueHolder<Float>> precipitation;

	@SerializedName(value = "cloudrate")
	private List<ValueHolder<Float>> cloudrate;

	/**
	 * Read from the camel-case key "serverTime", unlike the snake-case "server_time" in ApiResult;
	 * setServerTime overwrites it.
	 */
	@SerializedName(value = "serverTime")
	private long serverTime;

	@SerializedName(value = "description")
	private String description = "";

	public final List<ValueHolder<Float>> getTemperature() {
		return temperature;
	}

	public final List<CalendarFragment> getWind() {
		return wind;
	}

	public final void setServerTime(long timestamp) {
		serverTime = timestamp;
	}

	public final String getStatus() {
		return status;
	}

	public final String getDescription() {
		return description;
	}

	public final List<ValueHolder<String>> getSkycon() {
		return skycon;
	}
}
