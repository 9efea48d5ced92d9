/*
 * Gson model of a precipitation block: status, data source and description strings, plus float
 * series for two-hour precipitation, precipitation and probability. Only description and status
 * can be read.
 */
package app.geo.geocode;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 降水数据类
 */
final public class PrecipitationData {

	@SerializedName(value = "status")
	private String status = "";

	@SerializedName(value = "datasource")
	private String datasource = "";

	/**
	 * Unlike status and datasource, this has no default, so it is null when absent.
	 */
	@SerializedName(value = "description")
	private String description;

	@SerializedName(value = "precipitation_2h")
	private List<Float> precipitation2h;

	@SerializedName(value = "precipitation")
	private List<Float> precipitation;

	@SerializedName(value = "probability")
	private List<Float> probability;

	public final String getDescription() {
		return description;
	}

	public final String getStatus() {
		return status;
	}
}
