/*
 * Suspends while passing provider to locator's geoApi.searchAreaByName and returns its result
 * unchanged.
 */
package app.flow.errors

suspend fun fetchLocationByProvider(locator: EventLogger, provider: String) = locator.geoApi.searchAreaByName(provider)
