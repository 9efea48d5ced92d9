/*
 * Maps each result it receives to an action on one toast: showing or cancelling it, reporting and
 * appending the current tab's title on open, or refreshing the holder's view model and then
 * launching follow-up work.
 */
package app.feed.ui.list

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType
import app.crypto.Analytics
import app.feed.ui.FinishAction
import app.util.bytes.ByteStrings
import app.util.text.TextAppender
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.launch

class ToastConsumer(
    private val holder: AdRequest,
    private val toast: Toast,
    private val duration: Long,
) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // A null result reaches the else branch and does nothing, while a non-null value that is
        // not an ActionType makes this cast throw.
        when (o as ActionType?) {
            ActionType.SHOW -> toast.show()
            ActionType.HIDE -> toast.cancel()
            ActionType.OPEN -> {
                // Reads the title from the tab current at call time.
                Analytics.report(
                    holder.viewModel.currentTab().title,
                    mapOf(StringDecoder.decode(byteArrayOf(), 118) to ByteStrings.decode(byteArrayOf(), 161)),
                )
                TextAppender.append(
                    byteArrayOf(),
                    55,
                    StringDecoder.decode(byteArrayOf(), 56),
                    holder.viewModel.currentTab().title,
                )
            }
            ActionType.REFRESH -> {
                // The refresh starts before the follow-up coroutine is launched.
                holder.viewModel.refresh()
                val viewModel = holder.viewModel
                // Hands the same holder to the callback that the follow-up action receives.
                val callback = PendingCallbackConsumer(holder)
                // Follow-up work runs in the view model's scope with the toast's duration
                viewModel.viewModelScope.launch(block = FinishAction(duration, callback, viewModel, null))
            }
            else -> Unit
        }
    }
}
