/*
 * Runnable that resolves the activity's page name and builds report parameters with it. It stores
 * the name a second time under a decoded key, then reports a decoded event through the shared
 * ReportProxy.
 */
package app.feed.adapter

import app.main.platform.core.app.AppHolder
import app.analytics.sink.ReportProxy
import app.util.text.codec.impl.TextDecoder
import com.app.ui.PageActivity
import com.xc.text.StringDecoder

class ReportPutTask(@JvmField val config: PageActivity) : Runnable {
    override fun run() {
        val pageName = config.resolvePageName()
        val params = ReportProxy.newParams(byteArrayOf(), 21, pageName)
        params.put(TextDecoder.decode(byteArrayOf(), 211), pageName)
        val eventName = StringDecoder.decode(byteArrayOf(), 248)
        ReportProxy.getInstance().reportEvent(eventName, params)
    }
}
