/*
 * Frame for the suspending SummaryItem.invoke. It keeps an Int index and one other value across
 * suspension, along with the result and label. invokeSuspend saves the result and calls invoke
 * again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.info.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending SummaryItem.invoke
class RetryContinuation(
    val outer: SummaryItem,
    completion: Continuation<kotlin.Any?>?,
) : ContinuationImpl(completion) {
    var savedIndex: Int = 0
    var savedArg: Any? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // This is the same sign-bit marking as in the other frames; the low bits of label are
        // kept.
        label = label or Int.MIN_VALUE
        return outer.invoke(null, this)
    }
}
