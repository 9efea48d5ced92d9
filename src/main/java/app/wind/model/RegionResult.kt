package app.wind.model

import app.json.mapping.annotation.JsonKey

data class RegionResult(
    @JsonKey("country") val country: MutableMap<String, String?>,
    @JsonKey("city") val city: MutableList<ProvinceStats>,
    @JsonKey("time") val time: Long
)
