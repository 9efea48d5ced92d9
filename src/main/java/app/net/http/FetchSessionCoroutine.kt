/*
 * Suspending call that returns SafeFlow.service's news list response.
 */
package app.net.http

import app.wind.model.ApiResponse
import app.wind.model.NewsFields

suspend fun fetchNewsFromSession(): ApiResponse<List<NewsFields>> {
    return SafeFlow.service.fetchNewsList()
}
