package app.coroutine.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine(
    val owner: SuspendOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null
    var savedLong: Long = 0L
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.let { if (it.isSuccess) it.getOrThrow() else it }
        // The sign bit marks this call as a resumption of the suspended function.
        this.label = label or Int.MIN_VALUE
        return owner.runSuspend(this)
    }
}
