/*
 * On any result, stops the animator and cancels the job held in the shared references, ignoring
 * the data itself.
 */
package app.fragment.handlers

import app.feed.model.ResultConsumer
import app.ui.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ActionDialogFragment2(
    private val disposableRef: Ref.ObjectRef<LifecycleAnimator?>,
    private val jobRef: Ref.ObjectRef<Job?>
) : ResultConsumer<Any?> {
    override fun accept(data: Any?) {
        disposableRef.element?.stop()
        jobRef.element?.cancel()
    }
}
