/*
 * Holds the state of a loading animation: the animator, and the previous and current progress
 * values that ProgressUpdateListener updates and passes to the host on each frame. It also holds a
 * tag and a cached resource check.
 */
package app.fragment.handlers2

import android.animation.ValueAnimator
import app.config.xml.hasBooleanResource
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.security.strings.TextDecoder
import app.viewmodel.base2.BaseViewModel
import com.xc.tqh.StringDecoder

class LoadingAnimator : BaseViewModel() {

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Runs once, when the class is first loaded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 166)
            TextDecoder.decode(byteArrayOf(), 38)
        }
    }

    var animator: ValueAnimator? = null
    /**
     * Sent together with currentValue to the host's intercept on every frame.
     */
    var previousValue: Long = 0L
    var currentValue: Long = 0L

    var tag: String = TextDecoder.decode(byteArrayOf(), 76)

    /**
     * Calls hasBooleanResource on the application context the first time value is read, then
     * reuses that result.
     */
    val lazyValue = lazy {
        AppContextHolder.component.context.hasBooleanResource(
            TextDecoder.decode(byteArrayOf(), 204)
        )
    }

    fun settings(): Logger.TaggedLog {
        return Logger.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 248))
    }
}
