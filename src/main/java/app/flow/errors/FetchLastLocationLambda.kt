/*
 * Suspends while delegating to locator's geoApi.getIpInfo and returns its result unchanged.
 */
package app.flow.errors

suspend fun fetchLastLocation(locator: EventLogger) = locator.geoApi.getIpInfo()
