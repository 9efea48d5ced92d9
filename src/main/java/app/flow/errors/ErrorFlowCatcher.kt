package app.flow.errors

import app.lifecycle.binding.rx.Outcome
import kotlinx.coroutines.flow.FlowCollector

// Catch block of the geo flows: the failure is logged and emitted as Outcome.Error.
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ErrorFlowCatcher(): suspend FlowCollector<Outcome<T>>.(Throwable) -> Unit = { e ->
    ActionDialogFragment().handleError(this as FlowCollector<Outcome<Nothing>>, e)
}
