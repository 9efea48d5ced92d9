package app.flow.errors

import app.geo.regeo.model.ApiResponse
import app.geo.regeo.model.GeocodeResponse
import app.geo.regeo.model.Regeocode
import app.lifecycle.binding.rx.Outcome
import kotlinx.coroutines.flow.FlowCollector

// Flow body of a reverse geocoding request: emits the regeocode of a successful response that carries one.
@Suppress("FunctionName")
fun FetchFlowBuilder(
    request: suspend () -> ApiResponse<GeocodeResponse<Regeocode>>
): suspend FlowCollector<Outcome<Regeocode>>.() -> Unit = {
    val response = request()
    val regeocode = response.data?.regeocode
    if (response.isSuccess && regeocode != null) {
        emit(Outcome.Success(regeocode))
    }
}
