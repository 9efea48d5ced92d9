/*
 * Builds a Fragment for a request through the shared router and sets up view state bounds.
 * createFragment turns the request into a model and prepares it. It then sends two reports
 * carrying the model summary and logs the model's cache key. Last, it routes with the model and
 * the request's enabled option attached as extras. attach clears the loaded flag and sets the
 * bounds.
 */
package app.event.dispatch2

import androidx.fragment.app.Fragment
import app.binding.fragment.FragmentBridge
import app.binding.log.LogCenter
import app.cache2.ReportSender
import app.common.router.ARouterHolder
import app.lifecycle.util.ScreenUtils2
import app.support.codec.ByteUtils
import app.support.text.TextCodec
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import com.xc.tqh.StringDecoder
import kotlin.text.Charsets

class RouteFragmentFactory : FragmentBridge() {

    override fun createFragment(request: RequestData): Fragment {
        val page = request.toModel()
        // prepare runs before summary() and cacheKey are read below.
        page.prepare()
        // these byte arrays hold encoded text that ByteUtils decodes in place
        val firstTag = byteArrayOf(116, 43, 91, 52, 68, 49, 65, 30, 109, 25, 120, 10, 126)
        ByteUtils.decode(firstTag, 54)
        // The decoded array, read as UTF-8, is the first argument to report; both reports send the
        // same summary.
        ReportSender.report(String(firstTag, Charsets.UTF_8), page.summary())
        val secondTag = byteArrayOf(103, 56, 72, 39, 87, 34, 82, 13, 126, 10, 107, 25, 109, 8, 108)
        ByteUtils.decode(secondTag, 37)
        ReportSender.report(String(secondTag, Charsets.UTF_8), page.summary())
        val suffix = byteArrayOf(101, 0, 119, 37, 64, 36, 116, 21, 118, 29, 92, 56, 107, 31, 102, 10, 111, 85)
        ByteUtils.decode(suffix, 43)
        LogCenter.logger().log("${page.cacheKey}${TextCodec.decode(byteArrayOf(), 154)}${String(suffix, Charsets.UTF_8)}]")
        // A null or non-Fragment navigation result throws NullPointerException instead of
        // returning.
        return ARouterHolder.getInstance().build(TextCodec.decode(byteArrayOf(), 183)).
            withSerializable(ViewState.tagString, page).
            withBoolean(StringDecoder.decode(byteArrayOf(), 172), request.options.isEnabled()).
            navigation() as? Fragment ?: throw NullPointerException(TextCodec.decode(byteArrayOf(), 73))
    }



    override fun attach(state: ViewState) {
        state.isLoaded = false
        // All four bounds get the status bar height, which is fetched separately for each
        // argument.
        state.setBounds(
                ScreenUtils2.getStatusBarHeight(),
                ScreenUtils2.getStatusBarHeight(),
                ScreenUtils2.getStatusBarHeight(),
                ScreenUtils2.getStatusBarHeight()
        )
    }



}
