/*
 * Handles an incoming action by mapping its ordinal through ConfigStore's table, then either
 * reports and hides the bound view, cancels the toast, shows the toast, or resumes the waiting
 * coroutine with false.
 */
package app.ads.loader

import android.view.View
import android.widget.Toast
import app.feed.model.ResultConsumer
import app.lifecycle2.ui.ScreenBinding
import app.crypto.Analytics
import app.ui.overlay.model.content.ActionType
import app.util.ByteStrings
import app.util.LogHelper
import com.xc.tqh.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class ToastShower(
    private val host: ConfigStore,
    private val toast: Toast,
    private val continuation: Continuation<Boolean?>
) : ResultConsumer<Any?> {

    override fun accept(it: Any?) {
        // The cast throws ClassCastException for a non-null value that is not an ActionType.
        val type = (it as ActionType?)

        // getBinding must return a ScreenBinding, or the cast throws before any branch runs.
        val binding = (((host.getBinding() as ScreenBinding)))
        val view = binding.view

        val tableName = ByteStrings.decode(byteArrayOf(), 179)

        val sessionId = host.getHelper().sessionStore.sessionId // 预取 sessionId

        // 空类型映射为 -1，不进入任何分支
        val mapped = if (type == null) -1 else ConfigStore.OrdinalMap.ordinalMap[type.ordinal]

        // Any mapped value outside 1 to 4 falls through with no effect.
        when (mapped) {
            1 -> {
                Analytics.report(host.getHelper().sessionStore.sessionId, // 在上报时提取 sessionId
                    mapOf(StringDecoder.decode(byteArrayOf(), 168) to ByteStrings.decode(byteArrayOf(), 110)))

                LogHelper.log(byteArrayOf(), 92, tableName, sessionId)
                view.visibility = View.GONE
            }
            2 -> toast.cancel()
            3 -> toast.show()
            // Resumes the suspended caller with false rather than null.
            4 -> continuation.resumeWith(Result.success(false))
        }
    }
}
