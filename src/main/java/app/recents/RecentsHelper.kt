/*
 * Sets the exclude-from-recents flag on every app task of the ActivityManager got from the
 * context, either inside a coroutine on GlobalScope or directly on the calling thread.
 */
package app.recents

import android.app.ActivityManager

import com.xc.tqh.StringDecoder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.lifecycle.util.FlowController

object RecentsHelper {
    /**
     * 是否显示在近任务中
     */
    fun excludeFromRecents(context: FlowController, excludeFromRecents: Boolean, async: Boolean = true) {
        // With async true, the default, this returns before any flag is set.
        if (async) {
            GlobalScope.launch {
                val activityManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 23))
                // A service that is not an ActivityManager is ignored without error, and a null
                // appTasks list skips the loop.
                if (activityManager is ActivityManager) {
                    activityManager.appTasks?.forEach {
                        it.setExcludeFromRecents(excludeFromRecents)
                    }
                }
            }
        } else {
            // 在调用线程上同步执行
            val activityManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 135))
            if (activityManager is ActivityManager) {
                activityManager.appTasks?.forEach {
                    it.setExcludeFromRecents(excludeFromRecents)
                }
            }
        }

    }
}
