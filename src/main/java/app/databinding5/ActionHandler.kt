/*
 * Tries to open a string as a URI by starting an activity with an intent carrying it, and hands
 * the parsed Uri to a consumer callback when no activity is started. The handler begins with a
 * context from AppContextHolder, and open may replace it with a caller-supplied one that later
 * calls reuse. open returns 0 when an activity was started, 1 for empty or unparseable input, a
 * missing context or the two excluded schemes, and 2 when starting the activity threw.
 */
package app.databinding5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.text.StringPool
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.lang.ref.WeakReference

class ActionHandler(private val uriCallback: Consumer<Uri>) {

    var context: Context? = null
        private set

    init {
        context = AppContextHolder.component.getContext()
    }

    fun getLogger(): Logger.TaggedLog {
        return Logger.withTag(StringPool.decode(byteArrayOf(), 77))
    }

    /**
     * The callback gets the Uri whenever the status stays nonzero, but empty or unparseable input
     * returns 1 before any Uri exists, so the callback is skipped in those cases.
     */
    fun open(s: String, context: Context? = null): Int {
        var status = 1

        if (s.isEmpty()) return status

        val uri: Uri = try {
            Uri.parse(s)
        } catch (e: Exception) {
            getLogger().warn(StringPool.decode(byteArrayOf(), 19) + s)
            return status
        }

        getLogger().info(StringDecoder.decode(byteArrayOf(), 67) + s)

        // Links with either of these schemes are only passed to the callback
        if (!uri.scheme.equals(StringPool.decode(byteArrayOf(), 85), true) &&
            !uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 173), true)
        ) {
            if (context != null) {
                // The passed context replaces the stored one and is kept for later calls that pass
                // none.
                this.context = WeakReference(context).get()
            }

            if (this.context != null) {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 115))
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK or Android throws.
                if (this.context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 122))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 248))
                intent.setData(uri)

                try {
                    this.context!!.startActivity(intent)
                    return 0
                } catch (e: Exception) {
                    getLogger().debug(StringPool.decode(byteArrayOf(), 250) + s)
                    // Status 2 falls through to the callback, so the caller still receives the
                    // Uri.
                    status = 2
                }
            }
        }

        if (status != 0) {
            uriCallback.accept(uri)
        }
        return status
    }
}
