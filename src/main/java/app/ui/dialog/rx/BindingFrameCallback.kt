/*
 * A one-time frame callback that makes the fragment its binding's lifecycle owner; it does nothing
 * while binding is null.
 */
package app.ui.dialog.rx

import android.view.Choreographer

class BindingFrameCallback(val fragment: BaseBindingDialogFragment<*>): Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding?.lifecycleOwner = fragment
    }
}
