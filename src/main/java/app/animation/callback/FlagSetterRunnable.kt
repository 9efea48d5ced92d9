/*
 * As a Runnable, logs a warning and then sets the holder activity's view-model readiness LiveData
 * to true; the let block on DetailActivity.NONE always runs.
 */
package app.animation.callback

import app.countdown.ui.AppLog
import app.util.text.codec.bytes.ByteStrings
import com.calrinia.detail.DetailActivity
import com.strings.codec.StringDecoder

class FlagSetterRunnable(
    private val holder: DetailActivity
) : Runnable {
    override fun run() {
        DetailActivity.NONE.let {
            AppLog.logWarning(
                ByteStrings.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 201)
            )
            // LiveData's value setter must run on the main thread, so this runnable must be
            // executed there.
            holder.viewModel.readyLiveData.value = true
        }
    }
}
