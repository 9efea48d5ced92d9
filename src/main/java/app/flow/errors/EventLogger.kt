package app.flow.errors

import app.geo.regeo.model.ApiResponse
import app.lifecycle.binding.rx.Outcome
import app.network.api.ServiceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import weather.api2.GeoApi

/**
 * Geo and city requests: [observe] runs one request and emits Success only when the
 * response is successful and carries data; a failure emits Error.
 */
class EventLogger {

    val geoApi: GeoApi by lazy { ServiceHolder.instanceLazy.value.serviceLazy.value }

    fun <T : Any> observe(block: suspend () -> ApiResponse<T>): Flow<Outcome<T>> {
        return flow<Outcome<T>> {
            val response = block()
            if (response.hasData() && response.isSuccess) {
                emit(Outcome.Success(response.data!!))
            }
        }.catch(ErrorFlowCatcher()).flowOn(Dispatchers.IO)
    }

    companion object {
        private val shared: EventLogger by lazy { EventLogger() }

        @JvmStatic
        fun getInstance(): EventLogger = shared
    }
}
