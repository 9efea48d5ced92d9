package app.strings.lookup;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.geo.geocode.DateItem;
import com.app.client.main.lookup.AirQualityInfo;

public final class AppConfig {

	@SerializedName(value = "levels")
	private List<Level> levels;

	public final List<Level> getLevels() {
		return levels;
	}

	public static final class Level extends DateItem {

		@SerializedName(value = "aqiInfo")
		private AirQualityInfo.Info aqiInfo;

		public final AirQualityInfo.Info getAqiInfo() {
			return aqiInfo;
		}
	}
}
