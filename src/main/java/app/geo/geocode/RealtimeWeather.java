/*
 * Holds one realtime weather reading filled by Gson, with each field taken from the JSON key named
 * in its annotation and handed to callers through getters. The wind, precipitation, air-quality
 * and life-index parts are separate types read the same way. The skycon code is exposed twice:
 * once raw, and once passed through the shared StringResolver.
 */
package app.geo.geocode;

import com.app.client.main.lookup.AirQualityInfo;
import com.app.client.main.lookup.ConfigStore;
import com.app.client.main.lookup.FinishAction;
import com.app.client.main.lookup.PrecipitationInfo;
import com.app.client.main.lookup.StringResolver;

import com.google.gson.annotations.SerializedName;

public final class RealtimeWeather {

    @SerializedName("dswrf")
    private float solarRadiation;

    @SerializedName("apparent_temperature")
    private float apparentTemperature;

    @SerializedName("cloudrate")
    private float cloudRate;

    @SerializedName("humidity")
    private float humidity;

    @SerializedName("visibility")
    private float visibility;

    @SerializedName("temperature")
    private float temperature;

    @SerializedName("pressure")
    private float pressure;

    /**
     * The class has a no-arg constructor, so Gson runs these initializers. A missing key therefore
     * leaves an empty string or an empty object, and missing numeric keys stay 0. An explicit JSON
     * null still replaces the default with null.
     */
    @SerializedName("status")
    private String status = "";

    @SerializedName("skycon")
    private String skyconDescription = "";

    @SerializedName("wind")
    private FinishAction wind = new FinishAction();

    @SerializedName("precipitation")
    private PrecipitationInfo precipitation = new PrecipitationInfo();

    @SerializedName("air_quality")
    private AirQualityInfo airQuality = new AirQualityInfo();

    @SerializedName("life_index")
    private ConfigStore lifeIndex = new ConfigStore();

    public final String getStatus() { return this.status; }
    public final FinishAction getWind() { return this.wind; }
    public final float getPressure() { return this.pressure; }

    /**
     * Returns the text that StringResolver gives for the raw code, while getSkycon returns the
     * code unchanged.
     */
    public final String getSkyconDescription() {
        return StringResolver.INSTANCE.resolve(this.skyconDescription);
    }

    public final ConfigStore getLifeIndex() { return this.lifeIndex; }
    public final String getSkycon() { return this.skyconDescription; }

    public final AirQualityInfo getAirQuality() { return this.airQuality; }
    public final float getHumidity() { return this.humidity; }
    public final float getVisibility() { return this.visibility; }
    public final float getTemperature() { return this.temperature; }
}
