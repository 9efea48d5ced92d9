/*
 * Adapts an untyped result callback to a typed delegate by casting the target to Fragment and the
 * result to Boolean? before forwarding.
 */
package app.delay.task

import androidx.fragment.app.Fragment
import app.feed.model.FragmentCallback

class FragmentResultHandler(
    val delegate: FragmentCallback<Fragment, Boolean?, Boolean>,
): FragmentCallback<Any, Any?, Any?> {
    override fun onResult(target: Any, result: Any?, code: Any?) {
        // A target that is not a Fragment throws ClassCastException here, so the delegate is not
        // called.
        val fragment = target as Fragment
        val flag = result as Boolean?
        // The code is only type-checked; the delegate always receives false.
        code as Int?
        delegate.onResult(
            target = fragment,
            result = flag,
            code = false,
        )
    }

}
