/*
 * Gson-mapped name and type pair, both typed Any, so any JSON value is kept.
 */
package app.geo.regeo.model

import com.google.gson.annotations.SerializedName as JsonKey

data class NamedType(
    @field:JsonKey("name") val name: Any,
    @field:JsonKey("type") val type: Any
)
