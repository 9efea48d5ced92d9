/*
 * On a result, binds an animator to the target view under the activity lifecycle and starts a
 * coroutine that cancels the pending banner task after a delay; both handles go into shared
 * references so another consumer can stop them.
 */
package app.fragment.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.feed.model.ResultConsumer
import app.ui.animation.AnimatorBinder
import app.ui.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RouteTarget(
    private val disposableRef: Ref.ObjectRef<LifecycleAnimator?>,
    private val targetView: View,
    private val activity: FragmentActivity,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val viewModel: FinishAction
) : ResultConsumer<Any?> {
    override fun accept(data: Any?) {
        disposableRef.element = AnimatorBinder.bind(targetView, activity.lifecycle)
        // Cancel the pending task after five seconds
        jobRef.element = viewModel.viewModelScope.launch {
            delay(5000L)
            viewModel.pendingTask?.cancel()
        }
    }
}
