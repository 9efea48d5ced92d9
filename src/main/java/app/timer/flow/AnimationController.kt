/*
 * Holds a shared Job and running flag, with stop cancelling that job and clearing the flag;
 * logEvent tags a download request's subtitle with a duration and logs its url through
 * MethodBridge.
 */
package app.timer.flow

import app.binding.switchmap.ProcessLookup
import app.download.model.DownloadRequest
import app.platform.bridge.core.MethodBridge
import app.platform.text.codec.core.StringCodec
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

object AnimationController {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf() , 239)

    @JvmField
    var job: Job? = null
    @JvmField
    val running = AtomicBoolean(false)
    private val gson by lazy { Gson() }

    fun logEvent(
        request: DownloadRequest,
        duration: Int,
        timeout: Boolean
    ) {
        // Appends the duration after a "#", so subtitle "clip" with duration 12 becomes "clip#12".
        request.subtitle = request.subtitle + "#" + duration

        if (timeout) {
            StringDecoder.decode(byteArrayOf() , 152)
        } else {
            StringDecoder.decode(byteArrayOf() , 40)
        }

        MethodBridge.log(byteArrayOf() , 240 , StringDecoder.decode(byteArrayOf() , 184) , request.url)
    }

    fun stop() {
        ProcessLookup.getMainProcess().print(
            TAG + StringCodec.decode(byteArrayOf() , 33)
        )

        // Skips cancel when no job is set or it has already finished; running is reset either way.
        if (job?.isActive == true) {
            job?.cancel()
        }

        running.set(false)
    }
}
