/*
 * Records the click time, cancels the view model's pending banner task, sends two reports, runs
 * the supplied action, then unregisters the view model's tracker callback.
 */
package app.fragment.handlers

import android.view.View
import app.analytics.sink.ReportProxy
import app.cache.MmkvStore
import app.cache.Reporter
import app.common.codec.TextCodec
import app.startup.init.CallbackRegistry

class ActionClickListener(
    private val viewModel: FinishAction,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MmkvStore.getInstance().saveLong(System.currentTimeMillis())
        // Skipped when no task is pending.
        viewModel.pendingTask?.cancel()
        ReportProxy.getInstance().send(TextCodec.decode(byteArrayOf(), 54))
        Reporter.send(TextCodec.decode(byteArrayOf(), 221), TextCodec.decode(byteArrayOf(), 155))
        action()
        // Runs after action(), so the tracker stays registered while the action executes.
        CallbackRegistry.unregister(viewModel.getTracker())
    }
}
