/*
 * Holds the suspended state of ChildCountItem.invoke between suspension points: two saved locals,
 * the delivered result and the resume label. invokeSuspend records the result and calls invoke
 * again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.info.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending ChildCountItem.invoke
class LoadContinuation(
    val outer: ChildCountItem,
    completion: Continuation<kotlin.Any?>?,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var result: Any? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE marks the label before re-entry and leaves its low bits
        // unchanged.
        label = label or Int.MIN_VALUE
        return outer.invoke(null, this)
    }
}
