/*
 * Fragment base with a lazily created LifecycleDisposable and its until-disposed transformer.
 */
package app.lifecycle.util

import app.lifecycle.binding.rx.LifecycleDisposable

abstract class BaseRxFragment : BaseFragment() {
    private val rxLifecycle: LifecycleDisposable by lazy { LifecycleDisposable(this) }

    /**
     * Calls function only when the activity is a T; otherwise returns null.
     */
    inline fun <reified T> activityAs(function: (T) -> Unit): T? = (activity as? T)?.also { function(it) }
    open fun <T> bindUntilDestroy(): LifecycleDisposable.UntilTransformer<T> = rxLifecycle.untilDisposed()
}
