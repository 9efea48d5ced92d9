/*
 * Region reply mapped by Gson: a country map, a list of ProvinceStats and a Long time.
 */
package app.wind.model

import com.google.gson.annotations.SerializedName as JsonKey

data class RegionResult(
    @JsonKey("country") val country: MutableMap<String, String?>,
    @JsonKey("city") val city: MutableList<ProvinceStats>,
    @JsonKey("time") val time: Long
)
