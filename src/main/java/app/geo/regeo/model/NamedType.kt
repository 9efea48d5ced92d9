package app.geo.regeo.model

import app.json.mapping.annotations.JsonKey

data class NamedType(
    @field:JsonKey("name") val name: Any,
    @field:JsonKey("type") val type: Any
)
