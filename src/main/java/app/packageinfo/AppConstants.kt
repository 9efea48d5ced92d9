/*
 * Lazily creates, starts and keeps one shared HandlerThread on first access.
 */
package app.packageinfo

import android.os.HandlerThread
import com.xc.text.StringDecoder

object AppConstants {

    val handlerThread by lazy {
        HandlerThread(StringDecoder.decode(byteArrayOf(), 234)).also {
            it.start()
        }
    }

}
