/*
 * Suspending call that returns SafeFlow.service's IP lookup response.
 */
package app.net.http

import app.wind.model.ApiResponse
import app.wind.model.IpLookupResult

suspend fun fetchIpAddressFromSession(): ApiResponse<IpLookupResult> {
    return SafeFlow.service.fetchIpAddress()
}
