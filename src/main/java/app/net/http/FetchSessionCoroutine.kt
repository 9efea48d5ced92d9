package app.net.http

suspend fun fetchNewsFromSession(): Any {
    return SafeFlow.service.fetchNewsList()
}
