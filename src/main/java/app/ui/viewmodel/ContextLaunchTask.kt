/*
 * Runnable that, on run, launches a coroutine in the view model's scope, creating an AdRequest
 * from the activity's application context.
 */
package app.ui.viewmodel

import android.app.Activity
import app.base.ActivityLifecycleTracker
import kotlinx.coroutines.launch

internal class ContextLaunchTask(
    val viewModel: AppConfig,
    val activity: Activity,
) : Runnable {
    override fun run() {
        val context = activity.applicationContext
        ActivityLifecycleTracker.instance()
        viewModel.scope.value.launch {
            val request = AdRequest(context)
        }
    }
}
