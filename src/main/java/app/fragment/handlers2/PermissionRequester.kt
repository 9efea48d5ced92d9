/*
 * Requests the host's permissions through PermissionHelper, then continues with the next callback.
 */
package app.fragment.handlers2

import androidx.fragment.app.Fragment
import app.binding.typed.TypedMarker
import app.ads.splash.PermissionHelper
import app.feed.model.ResultConsumer
import java.util.concurrent.atomic.AtomicInteger

class PermissionRequester(
    private val fragment: Fragment,
    private val helper: ActivityHost
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val next = value as TypedMarker
        // One AtomicInteger starting at 2 is shared by ObserverSetup, the counted consumer and
        // CounterCheckRunnable, so both permission callbacks work on the same count.
        val counterState = AtomicInteger(2)
        val finalCallback = CounterCheckRunnable(counterState, next)
        val resultCallback = ObserverSetup(helper, counterState, finalCallback)

        PermissionHelper.requestPermissions(
            fragment,
            helper.permissions,
            RunnableConsumer(resultCallback),
            CountedRunnableConsumer(resultCallback, counterState, finalCallback)
        )
    }
}
