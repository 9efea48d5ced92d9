/*
 * Disposes the given dialog observable when the lifecycle reaches ON_DESTROY, completing its
 * current subscriber; other events are ignored.
 */
package app.ui.dialog.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver(val dialogObservable: FragmentDialogObservable<*>): LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dialogObservable.dispose()
        }
    }
}
