package app.net.http

suspend fun fetchIpAddressFromSession(): Any {
    return SafeFlow.service.fetchIpAddress()
}
