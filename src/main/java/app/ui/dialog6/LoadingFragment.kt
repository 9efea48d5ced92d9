/*
 * Ties a shimmer effect to a lifecycle: creation starts shimmering the loading view from the
 * controller's binding, and destruction cancels the holder's animator when one exists.
 */
package app.ui.dialog6

import android.animation.ObjectAnimator
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.util.LifecycleObserver2
import app.lifecycle2.state.CacheState
import shimmer.view.ShimmerAnimator

class LoadingFragment {

    class CacheLifecycleObserver(
        val holder: ShimmerAnimator,
        val controller: LoadingFragment,
    ) : LifecycleObserver2 {

        override fun onCreate(owner: LifecycleOwner) {
            // The cast throws ClassCastException if binding is not a CacheState.
            holder.startShimmer((controller.binding as CacheState).loadingView)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            val animator: ObjectAnimator? = holder.animator
            animator?.cancel()
        }
    }

}
