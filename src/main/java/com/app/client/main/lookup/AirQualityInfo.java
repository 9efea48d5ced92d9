/*
 * Gson model for {"info":{"aqi":n}}; aqi is a boxed Float, so a missing key leaves it null.
 */
package com.app.client.main.lookup;

import com.google.gson.annotations.SerializedName;

public final class AirQualityInfo {
    @SerializedName("info")
    private Info info;

    public final Info getInfo() { return this.info; }

    public static final class Info {
        @SerializedName("aqi")
        private Float aqi;

        public final Float getAqi() { return this.aqi; }
    }
}
