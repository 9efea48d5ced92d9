/*
 * Handles each tagged result for the full-screen dialog. It logs the result, then dismisses the
 * dialog and stops if the host activity is finishing or destroyed. Otherwise it forwards the
 * result to the fragment's resultCallback and branches on the result kind's ordinal.
 */
package app.dynamicfeature.install

import android.view.View
import app.crash.report.AppLogger
import app.feed.model.ResultConsumer
import app.host.callback.ActivityDismissCallback
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import app.util.ext.common.ValueUtils
import com.xc.tqh.StringDecoder

class DialogStateHandler(val fragment: FullScreenDialogFragment) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val result = value as TaggedValue<NetworkRequest>

        // Message prefix is stored as chained XOR bytes: each byte is XORed with its predecessor, the first with 131
        val prefix = byteArrayOf()
        for (i in 5 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (131 xor prefix[0].toInt()).toByte()

        AppLogger.logError(
            StringDecoder.decode(byteArrayOf(), 49),
            String(prefix, Charsets.UTF_8) + StringDecoder.decode(
                byteArrayOf(),
                98
            ) + result
        )

        val activity = fragment.getActivity()
        // The comparisons use == true because the activity may be null, and a null activity skips
        // this early exit.
        if (activity?.isFinishing() == true || activity?.isDestroyed() == true) {
            fragment.dismissAllowingStateLoss()
            return
        }


        // A null resultCallback only skips forwarding; the kind switch below still runs.
        val callback = fragment.resultCallback
        callback?.accept(result)

        // The cases match on the enum's position, so reordering its constants changes which branch
        // runs, and unlisted ordinals do nothing.
        when (result.kind.ordinal) {
            3 -> {
                ValueUtils.setVisibility(
                    byteArrayOf(),
                    100,
                    fragment.binding.frame,
                    View.GONE
                )
                fragment.ctaButton.forceLoad = true
                // After this, a close tap dismisses the dialog with result code -2, but only while
                // the CTA button shows progress.
                fragment.binding.closeButton.setOnClickListener(DismissClickListener(fragment))
            }

            4 -> {
                if (activity is ActivityDismissCallback) {
                    activity.onDismissRequested(false)
                }
            }

            6, 7 -> {
                // A later accept reads this field again, so clearing it first means no further
                // result reaches the old callback.
                fragment.resultCallback = null
                fragment.dismissAllowingStateLoss()
            }
            else -> {}
        }
    }
}
