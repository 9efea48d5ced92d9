/*
 * Account subtype whose inner binder holds one page config and a context. The binder builds a
 * single click listener tied to itself and the outer response. When it receives a ViewBundle, it
 * switches to the anchor view's context and attaches that listener to each left view.
 */
package ad.cpu.feed

import android.content.Context
import android.view.View
import app.feed.model.ResultConsumer
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.core.util.AppHolder

class PageResponse(override val accountId: String) : Account2(accountId) {

    inner class PageBinder(val config: PageConfig) : ResultConsumer<Any> {

        val clickListener: View.OnClickListener
        /**
         * This is the application context until accept runs, and the click listener uses it to
         * start the web view.
         */
        var context: Context = AppHolder.getContext()

        init {
            clickListener = AdItemClickListener(this, this@PageResponse)
        }

        override fun accept(`object`: Any) {
            val viewBundle: ViewBundle = `object` as ViewBundle
            context = viewBundle.anchorView.context
            for (view in viewBundle.leftViews) {
                // Only the left views get the listener; the right views are left unchanged.
                view.setOnClickListener(clickListener)
            }
        }
    }
}
