/*
 * Small callback classes used around a route screen. RouteNavigator stores a flag, finishes the
 * activity and navigates to a route. ReadyStateConsumer reacts to action states, sending reports
 * for shown and clicked states and resuming a waiting coroutine on closing ones. AwaitSchedulerJob
 * suspends on a scheduler, and ReadyResumer resumes a coroutine whatever code it receives. Both
 * resumers complete a Continuation<Boolean> with true, and since resuming one continuation twice
 * fails, each should fire once per suspension.
 */
package com.zenmeno.route

import com.alibaba.android.arouter.facade.Postcard
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import lib.codec.text.bytes.xor.StringEncoder
import app.lifecycle.store.ArgumentStore
import lib.common.shared.base.nav.args.AwaitScheduler
import app.lifecycle.await.LifecycleContextWrapper
import lib.core.data.listener.StateListener
import app.analytics.sink.ReportProxy
import app.ui.overlay.model.content.ActionType

/** Navigates to the given route and finishes [activity]; empty routes are ignored. */
class RouteNavigator(val activity: RouteActivity) : (String) -> Unit {

    override fun invoke(route: String) {
        // For an empty route nothing happens: no flag is stored, no navigation occurs and the
        // activity stays open.
        if (route.isNotEmpty()) {
            // Creates the shared ArgumentStore on first use so the flag below has a store to go
            // into.
            if (ArgumentStore.instance == null) {
                ArgumentStore.instance = ArgumentStore()
            }
            ArgumentStore.instance!!.put(
                StringEncoder.decode(byteArrayOf(), 113),
                true
            )

            val wrapper = LifecycleContextWrapper(activity)
            // The postcard comes from the wrapper's router, and its baseContext is later used to
            // navigate.
            val postcard: Postcard = wrapper.router.build(route)
            // The activity is finished before navigation is called; navigation then runs with the
            // wrapper's baseContext.
            activity.finish()
            postcard.navigation(wrapper.baseContext)
        }
    }
}

/** Reports the first two states and resumes [continuation] with `true` on the closing ones. */
class ReadyStateConsumer<T>(val continuation: Continuation<Boolean>) : StateListener<T> {

    override fun accept(value: T) {
        // The value is treated as a nullable ActionType; null and any state not named here fall
        // into the empty branch and are ignored.
        when (value as ActionType?) {
            ActionType.SHOWN -> {
                val bytes = byteArrayOf()
                var index = 15
                while (true) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    if (1 > previous) {
                        bytes[0] = (bytes[0].toInt() xor 6).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        ReportProxy.getInstance().send(message)
                        return
                    }
                    index = previous
                }
            }
            ActionType.CLICKED -> {
                val bytes = byteArrayOf()
                var index = 16
                while (true) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    if (1 > previous) {
                        bytes[0] = (bytes[0].toInt() xor 152).toByte()
                        val message = String(bytes, Charsets.UTF_8)
                        ReportProxy.getInstance().send(message)
                        return
                    }
                    index = previous
                }
            }
            // CLOSED and FAILED are handled alike: either one ends the wait by resuming with true.
            ActionType.CLOSED, ActionType.FAILED -> continuation.resume(true)
            else -> {
            }
        }
    }
}

/** Suspends until [scheduler] has finished waiting. */
class AwaitSchedulerJob(val scheduler: AwaitScheduler) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the job completes when await returns.
        scheduler.await()
    }
}

/** Resumes [continuation] with `true` whatever code it receives. */
class ReadyResumer(val continuation: Continuation<Boolean>) : (Int) -> Unit {

    override fun invoke(code: Int) {
        // The code is ignored, so 0, -1 or any other value all resume with true.
        continuation.resume(true)
    }
}
