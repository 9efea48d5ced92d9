/*
 * Gson-mapped nearby-place entry whose fields are all nullable Any, so absent or differently
 * shaped values still deserialize.
 */
package app.geo.regeo.model

import com.google.gson.annotations.SerializedName as JsonKey

data class NearbyPlace(

    @field:JsonKey("direction") val direction: Any?,
    @field:JsonKey("distance") val distance: Any?,
    @field:JsonKey("location") val location: Any?,
    @field:JsonKey("number") val number: Any?,
    @field:JsonKey("street") val street: Any?
)
