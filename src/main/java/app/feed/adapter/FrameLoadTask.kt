/*
 * Runnable that, when run, reads the host's section title and frame container and asks the shared
 * ViewHost to create an ad view inside that frame.
 */
package app.feed.adapter

import app.session.store.ViewHost
import app.ads.host.AdViewHost
import app.databinding2.StatsBinding

class FrameLoadTask(@JvmField val host: ContextWorker) : Runnable {
    override fun run() {
        val title = host.sectionTitle
        val frame = (host.mBinding as StatsBinding).frameContainer
        ViewHost.shared().create(
            title,
            AdViewHost(frame),
            host,
            builder = BaseBuilder(null, null)
        )
    }
}
