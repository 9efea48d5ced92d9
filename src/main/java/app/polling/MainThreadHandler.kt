/*
 * Reacts to a ContextWorker server-time sync by logging a decoded message, then constructing
 * LoadingScreenCoroutine on the main dispatcher.
 */
package app.polling

import app.binding.switchmap.ProcessLookup
import app.core.callbacks.AnimationListenerSet
import app.core.callbacks.ContextWorker
import app.support.text.codec.strings.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainThreadHandler(@JvmField val presenter: AdapterFactory) : ContextWorker {
    override fun onServerTimeSynced(listeners: AnimationListenerSet) {
        ProcessLookup.logger().output.log("", TextDecoder.decode(byteArrayOf(), 246), null)
        // Because the launch happens in presenter.scope, cancelling that scope also cancels this
        // coroutine.
        presenter.scope.launch(Dispatchers.Main) { app.polling.LoadingScreenCoroutine() }
    }
}
