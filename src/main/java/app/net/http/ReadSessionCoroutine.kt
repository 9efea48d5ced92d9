package app.net.http

suspend fun fetchWindSariFromSession(): Any {
    return SafeFlow.service.fetchWindSariData()
}
