/*
 * Builds a fragment for a route request: it decodes an id from the request's route key, sends one
 * analytics event, and returns a new screen only when the shared ViewHost has not yet marked that
 * id as prefetched. The event carries the cache key, site type, id and prefetch status. Because
 * the id is checked first and marked afterwards, a repeat request for the same id yields null.
 */
package app.navigation.fragments

import androidx.fragment.app.Fragment
import app.analytics.params.ReportParams
import app.analytics.sink.ReportProxy
import app.binding.fragment.FragmentBridge
import app.session.store.ViewHost
import app.session.store.SessionConfig
import app.text.codec.TextDecoder
import app.ui.fragment.RequestData
import app.ui.fragment.ViewState
import app.connectivity.LookupTable
import com.xc.tqh.StringDecoder

class RouteFragmentFactory : FragmentBridge() {

    override fun attach(state: ViewState) {
        state.active = true
        state.reusable = false
        state.restorable = false
    }

    override fun createFragment(request: RequestData): Fragment? {
        val model = request.toModel()
        val rawId = LookupTable.decode(request.source.routeKey())

        // The status in the report and the early return both depend on this one read, which is
        // taken before the id is marked below.
        val alreadyPrefetched = ViewHost.shared().isPrefetched(rawId)

        val cachedUrl = model.cacheKey

        val config = SessionConfig.getInstance().findItem(rawId)
        // Falls back to a different default when there is no config than when it has no type
        val siteType = if (config == null) {
            TextDecoder.decode(byteArrayOf(), 255)
        } else {
            config.type ?: StringDecoder.decode(byteArrayOf(), 70)
        }

        // The two branches give different status values, so the report can tell first requests
        // apart from repeats.
        val prefetchStatus = if (alreadyPrefetched) {
            TextDecoder.decode(byteArrayOf(111, 77, 56, 61, 10), 90)
        } else {
            TextDecoder.decode(byteArrayOf(75, 85, 119, 57, 10), 55)
        }

        // This one decoded value is used twice: when the params are created and as the value of
        // the first entry.
        val str = TextDecoder.decode(byteArrayOf(), 61)
        val params = ReportParams.create(byteArrayOf(), 202, str)
        params.put(StringDecoder.decode(byteArrayOf(), 195), str)
        params.put(TextDecoder.decode(byteArrayOf(), 15), cachedUrl)
        params.put(StringDecoder.decode(byteArrayOf(), 72), siteType)
        params.put(TextDecoder.decode(byteArrayOf(), 118), rawId)
        params.put(TextDecoder.decode(byteArrayOf(), 186), prefetchStatus)

        val eventName = StringDecoder.decode(byteArrayOf(), 156)
        ReportParams.send(ReportProxy.getInstance(), eventName, params)

        // The report is sent either way; a page that was already prefetched gets no new fragment
        if (alreadyPrefetched) {
            return null
        }

        ViewHost.shared().markPrefetched(rawId)
        // Entries are parsed only for requests that will get a fragment, and only after the id has
        // been marked.
        model.parseEntries()

        // The screen receives the decoded id, the parsed model and a ScreenHost built from the
        // original request.
        return ScreenFactory.newInstance(rawId, model, ScreenHost(request))
    }
}
