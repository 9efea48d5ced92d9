package app.flow.errors

import app.geo.regeo.model.ApiResponse
import app.geo.regeo.model.GeocodeResponse
import app.geo.regeo.model.Regeocode

// Reverse geocoding request for "longitude,latitude".
@Suppress("FunctionName")
fun FetchFlowFunction(
    locator: EventLogger,
    location: String
): suspend () -> ApiResponse<GeocodeResponse<Regeocode>> = { locator.geoApi.getGeoByLocation(location) }
