/*
 * Logs, then sets the reader activity's ready LiveData to true; assigning value directly requires
 * running on the main thread.
 */
package app.animation

import app.countdown.ui.AppLog
import com.app.screens.ReaderActivity
import com.xc.tqh.StringDecoder

class ReadyFlagRunnable(
    private val activity: ReaderActivity,
) : Runnable {
    override fun run() {
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 80),
            StringDecoder.decode(byteArrayOf(), 56),
        )
        activity.viewModel.readyLiveData.value = true
    }
}
