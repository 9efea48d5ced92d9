/*
 * Gson model of a full forecast result. It holds one status string and series for wind,
 * temperature, humidity, astro and three skycon windows, plus single objects for life index and
 * air quality. The element types for several series come from other packages. Visibility,
 * pressure, dswrf, precipitation and cloudrate stay as untyped Object lists with no getters.
 * Getters return the stored lists themselves, so callers share them, and any list absent from the
 * JSON is null.
 */
package app.geo.geocode;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.strings.lookup.ActionDialogFragment;
import app.strings.lookup.AppConfig;
import app.strings.lookup.AppConstants;
import app.strings.lookup.BaseBuilder;
import app.strings.lookup.ContextWorker;
import app.strings.lookup.RequestCallback;

/**
 * 天气预报 - 全量数据模型
 */
final public class WeatherData {

	@SerializedName(value = "status")
	private String status = "";

	@SerializedName(value = "wind")
	private List<RequestCallback> wind;

	@SerializedName(value = "temperature")
	private List<ContextWorker> temperature;

	@SerializedName(value = "life_index")
	private AppConstants lifeIndex;

	/**
	 * Skycon strings for the 08h to 20h window, each dated through ValueItem.
	 */
	@SerializedName(value = "skycon_08h_20h")
	private List<ValueItem<String>> skycon08h20h;

	@SerializedName(value = "humidity")
	private List<ActionDialogFragment> humidity;

	@SerializedName(value = "skycon_20h_32h")
	private List<ValueItem<String>> skycon20h32h;

	@SerializedName(value = "air_quality")
	private AppConfig airQuality;

	@SerializedName(value = "astro")
	private List<BaseBuilder> astro;

	@SerializedName(value = "skycon")
	private List<ValueItem<String>> skycon;

	/**
	 * With Object as the element type, Gson turns each element into generic maps, lists, strings
	 * or doubles.
	 */
	@SerializedName(value = "visibility")
	private List<Object> visibility;

	@SerializedName(value = "pressure")
	private List<Object> pressure;

	@SerializedName(value = "dswrf")
	private List<Object> dswrf;

	@SerializedName(value = "precipitation")
	private List<Object> precipitation;

	@SerializedName(value = "cloudrate")
	private List<Object> cloudrate;

	public final List<ValueItem<String>> getSkycon() {
		return skycon;
	}

	public final List<RequestCallback> getWind() {
		return wind;
	}

	public final AppConstants getLifeIndex() {
		return lifeIndex;
	}

	public final List<ValueItem<String>> getSkycon08h20h() {
		return skycon08h20h;
	}

	public final List<ActionDialogFragment> getHumidity() {
		return humidity;
	}

	public final List<ValueItem<String>> getSkycon20h32h() {
		return skycon20h32h;
	}

	public final AppConfig getAirQuality() {
		return airQuality;
	}

	public final List<BaseBuilder> getAstro() {
		return astro;
	}

	public final List<ContextWorker> getTemperature() {
		return temperature;
	}

	public final String getStatus() {
		return status;
	}
}
