/*
 * Gson-mapped geocoding result whose comma-separated location string is turned into a LatLng on
 * demand; several fields are typed Any, so Gson keeps whatever JSON shape arrives.
 */
package app.geo.regeo.model

import app.location.model.LatLng
import com.google.gson.annotations.SerializedName as JsonKey

data class GeocodeResult(
    @field:JsonKey("adcode") val adcode: String,
    @field:JsonKey("city") val city: Any,
    @field:JsonKey("citycode") val citycode: String,
    @field:JsonKey("country") val country: String,
    @field:JsonKey("district") val district: Any,
    @field:JsonKey("formatted_address") val formattedAddress: Any,
    @field:JsonKey("level") val level: Any,
    @field:JsonKey("location") val location: String,
    @field:JsonKey("province") val province: Any,
    @field:JsonKey("township") val township: Any
){
    // Not part of equals, hashCode or toString
    @field:JsonKey("latlon") val latlon: LatLng? = null

    fun parseLocation(): LatLng {
        val result = LatLng(-1.0, -1.0)
        val loc = location.split(',')
        if (loc.size == 2) {
            result.latitude = loc[0].toDouble()
            result.longitude = loc[1].toDouble()
        }
        return result
    }
}
