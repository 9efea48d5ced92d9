/*
 * Gson model for JSON shaped as levels, a list of objects that each hold aqiInfo with an aqi
 * number. Each Level extends DateItem and nests an AqiInfo whose aqi is a nullable Float. Keys
 * missing from the JSON leave these fields null.
 */
package app.strings.lookup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;

public final class AppConfig {
	@SerializedName(value = "levels")
	private List<Level> levels;

	public final List<Level> getLevels() {
		return levels;
	}

	public static final class Level extends DateItem {
		@SerializedName(value = "aqiInfo")
		private AqiInfo aqiInfo;

		public final AqiInfo getAqiInfo() {
			return aqiInfo;
		}
	}

	public static final class AqiInfo {
		@SerializedName(value = "aqi")
		private Float aqi;

		public final Float getAqi() {
			return aqi;
		}
	}
}
