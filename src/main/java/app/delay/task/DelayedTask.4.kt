/*
 * Kills background apps through BackgroundAppKiller, waits 700 ms, then completes with true.
 * invokeSuspend is a two-state machine keyed by label: the first pass kills and starts the delay,
 * and the resumed pass finishes.
 */
package app.delay.task

import app.crash.report.BackgroundAppKiller
import app.util.strings.codec.StringDecoder
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.DelayKt

class DelayedTask(
    completion: Continuation<Any>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    // 0: first run, 1: resumed after the delay
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows any failure carried in the resume value before doing work.
                ResultKt.throwOnFailure(result)
                BackgroundAppKiller.killBackgroundApps()
                // Set before delaying so the resumed call enters state 1 instead of repeating the
                // kill.
                label = 1
                // If delay completes without suspending, control falls through to return true
                // directly.
                if (DelayKt.delay(700L, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    byteArrayOf(
                        73, 85, 65, 117, 84, 50, 99, 116, 85, 78, 118, 99, 119, 112, 86, 47, 81, 109, 86, 105, 48, 110,
                        75, 73, 84, 48, 122, 114, 106, 120, 106, 55, 47, 66, 69, 116, 75, 115, 48, 69, 111, 54, 117,
                        76, 122, 79, 99, 117, 122, 103, 67, 120, 66, 86, 101, 107, 111, 53, 52, 47, 113, 43, 119,
                        61, 10,
                    ),
                    225,
                ),
            )
        }
        return true
    }

    override fun create(
        p1: Continuation<*>,
    ): Continuation<Unit> {
        // Each new instance starts at label 0.
        return DelayedTask(p1 as Continuation<Any>?)
    }

    override fun invoke(
        p1: Any?,
    ): Any? {
        // Runs the first step at once, returning true or the suspension marker.
        return DelayedTask(p1 as Continuation<Any>?).invokeSuspend(Unit)
    }
}
