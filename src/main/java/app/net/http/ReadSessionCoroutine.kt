/*
 * Suspending call that returns SafeFlow.service's region result response.
 */
package app.net.http

import app.wind.model.ApiResponse
import app.wind.model.RegionResult

suspend fun fetchWindSariFromSession(): ApiResponse<RegionResult> {
    return SafeFlow.service.fetchWindSariData()
}
