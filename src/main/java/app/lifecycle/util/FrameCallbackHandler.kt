/*
 * When the posted frame fires, sets the fragment as its binding's lifecycle owner.
 */
package app.lifecycle.util

import android.view.Choreographer

class FrameCallbackHandler(val owner: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.binding.lifecycleOwner = owner
    }
}
