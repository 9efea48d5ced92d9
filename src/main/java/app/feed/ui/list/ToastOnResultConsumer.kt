package app.feed.ui.list

import app.feed.model.ResultCallback
import app.ui.toast.ToastFactory
import app.util.ByteStrings
import app.util.DebugLog
import com.xc.tqh.StringDecoder

/**
 * Logs the result and, when it succeeded, notifies and clears the fragment's pending
 * callback before starting the view model flow with a toast consumer.
 */
class ToastOnResultConsumer(
    private val fragment: FeedFragment,
) : ResultCallback<Boolean, Long> {

    override fun accept(first: Boolean, second: Long) {
        DebugLog.log(byteArrayOf(), 82, StringDecoder.decode(byteArrayOf(), 159), fragment.sharedViewModel.adLoaded.value)
        if (first) {
            fragment.fragmentVisibility?.accept(fragment, true)
            fragment.fragmentVisibility = null
            fragment.sharedViewModel.startFlow(
                start = false,
                activity = fragment.requireActivity(),
                consumer = ToastConsumer(
                    fragment = fragment,
                    toast = ToastFactory.createToast(fragment.requireActivity(), ByteStrings.decode(byteArrayOf(), 76)),
                    final = second
                )
            )
        }
    }
}
