/*
 * Handles a click on an ad item: it opens a web view screen titled from the binder's config, then
 * dispatches an exit event carrying the item's token, context and config.
 */
package ad.cpu.feed

import android.view.View
import app.event.dispatch.dispatchExit
import com.daldavel.stats.WebViewActivity

class AdItemClickListener(
    @JvmField val binder: PageResponse.PageBinder, @JvmField val adItem: PageResponse
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null name or footer becomes an empty string, and the visibility listener gets the same
        // item and binder.
        WebViewActivity.startActivity(
            binder.context, binder.config.name ?: "", binder.config.footer
                ?: "", 1, AdVisibilityListener(adItem, binder)
        )
        dispatchExit(adItem.token, binder.context, binder.config)
    }
}
