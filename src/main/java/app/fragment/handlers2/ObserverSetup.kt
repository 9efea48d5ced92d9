/*
 * Runs as a DialogTask that prepares the splash ad controller. It sets a countdown result callback
 * built from the shared counter and callback, and resumes the delegating hook if one exists. If
 * dismiss returns false, it observes the feed and session live data, starts a timeout coroutine
 * and runs the app's pending task.
 */
package app.fragment.handlers2

import androidx.lifecycle.lifecycleScope
import app.ads.splash.AdController
import app.ads.splash.Badgeable
import app.ads.splash.SplashAdController
import app.bridge.delegate.DelegatingHook
import app.cache2.AppManager
import app.security.strings.TextDecoder
import app.session.state.SessionManager
import app.session.store.FeedRepository
import app.viewmodel.task.DialogTask
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ObserverSetup(
    private val owner: PermissionHost,
    private val counter: AtomicInteger,
    private val callback: Runnable,
) : DialogTask() {
    override fun run() {
        val result = SplashAdController.instance
        val activity = owner.activity2
        // This replaces any resultCallback already set on the shared controller instance.
        result.resultCallback = CountdownConsumer(counter, callback)
        val hook = DelegatingHook.instance.getImpl()
        if (hook != null) {
            hook.onResume()
        }
        val hasDismiss = result.dismiss(TextDecoder.decode(byteArrayOf(), 234), false)
        if (!hasDismiss) {
            val baseFeedRepository = FeedRepository.getInstance().resultLiveData
            val controller = AdController(result)
            // Both observers use the activity as lifecycle owner, so LiveData removes them when
            // the activity is destroyed.
            baseFeedRepository.observe(activity, controller)
            val validationLivedata = SessionManager.serviceLocator.liveData
            val badgeable = Badgeable(result)
            validationLivedata.observe(activity, badgeable)
            val splash1 = activity.lifecycleScope.launch {
                result.awaitTimeout()
            }
            // Keeping the job lets the controller track the timeout, and lifecycleScope cancels
            // the job when the activity is destroyed.
            result.timeoutJob = splash1
            TextDecoder.decode(byteArrayOf(), 128)
            AppManager.runPendingTask()
        }
    }
}
