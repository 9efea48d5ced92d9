/*
 * Takes a load result and plays the page animation once more with the original callback.
 */
package app.ui.screen

import app.feed.model.FragmentCallback
import app.feed.model.ResultConsumer

class LoadCallback(val screen: PageFragment, val callback: ResultConsumer<*>) : FragmentCallback<Int, Int, Boolean> {
    override fun onResult(success: Int, failure: Int, init: Boolean) {
        // Plays when failure is at least success minus one: 3 and 2 qualify, 3 and 1 do not. The
        // init value is ignored.
        if (failure >= success - 1) {
            screen.mModel.playOnceWithCallback(screen.mBinding.lottieView, callback)
        }
    }
}
