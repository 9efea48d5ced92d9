/*
 * Hides the fragment's header, then looks up a tagged fragment in FragmentController. The outcome,
 * wrapped in a Result2, goes to a FragmentSwapConsumer built for the same fragment. The header is
 * hidden before the lookup, whatever the lookup returns.
 */
package app.feed.adapter

import androidx.fragment.app.Fragment
import app.crash.report.AppLogger
import app.feed.model.Result2
import app.nav.tabs.FragmentController
import com.xc.tqh.StringDecoder

class LoadFragmentTask(private val fragment: ContextWorker) : Runnable {
    override fun run() {
        val tag = StringDecoder.decode(byteArrayOf(), 210)
        AppLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 229),
            "${StringDecoder.decode(byteArrayOf(), 121)}$tag"
        )
        fragment.hideHeader()

        fragment.requireActivity()
        val consumer = FragmentSwapConsumer(fragment)
        val found = FragmentController.instance.getFragment(2, tag)
        // Code 0 carries the found fragment, code 1 reports that none was found.
        val result = if (found != null) {
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), found)
        } else {
            Result2<Fragment>(1, StringDecoder.decode(byteArrayOf(), 207))
        }
        // Each run delivers exactly one result, either found or not found, to the consumer.
        consumer.accept(result)
    }
}
