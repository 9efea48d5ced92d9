/*
 * Coroutine frame for the suspending DelayedLabelItem.invoke. It has six slots for locals kept
 * across suspensions, plus the delivered result and the label. Resuming stores the result and
 * re-enters invoke with null as the first argument and this frame as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.info.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PendingContinuation(
    val outer: DelayedLabelItem,
    completion: Continuation<kotlin.Any?>?,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored here so invoke can read it after re-entry.
        this.result = result
        label = label or Int.MIN_VALUE // Set the sign bit to trigger resume path
        return outer.invoke(null, this)
    }
}
