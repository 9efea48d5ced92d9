package app.fragment.handlers2

import androidx.lifecycle.lifecycleScope
import app.ads.callback.ResultCallback
import app.ads.splash.DialogSession
import app.ads.splash.DismissObserver
import app.feed.model.ResultConsumer
import app.session.state.SessionManager
import kotlinx.coroutines.launch

/**
 * Consumer that hands the callback to the dialog session and starts watching for dismissal
 */
class LiveDataObserverConsumer(
    val viewModel: PermissionHost
) : ResultConsumer<Any> {
    override fun accept(value: Any) {
        val callback = value as ResultCallback

        val session = DialogSession.instance
        val activity = viewModel.activity

        // Store callback
        session.pendingCallback = SessionCallbackAdapter(callback)

        // Observe profile LiveData for dismissal
        SessionManager.getInstance().profileLiveData.observe(
            activity,
            DismissObserver(session)
        )

        // Start the session coroutine
        session.pendingJob = activity.lifecycleScope.launch {
            DialogSession.waitAndDismiss(session)
        }
    }
}
