/*
 * Overlay helpers: removeAdViews detaches every direct ScaleFitLayout child of a parent, and
 * isCached checks the session's current result for a key.
 */
package app.config.sync

import android.view.View
import android.view.ViewGroup
import app.ui.widget.ScaleFitLayout
import app.session.store.SessionConfig
import com.xc.tqh.StringDecoder

object ViewUtils {

    init {
        StringDecoder.decode(ByteArray(0), 69)
    }

    fun removeAdViews(parent: ViewGroup) {
        // Matches are gathered first and removed afterwards, because removing inside the index
        // loop would shift later children down and skip some. The list is only created at the
        // first match.
        var adViews: MutableList<View?>? = null
        val count = parent.childCount
        var i = 0
        while (i < count) {
            val child = parent.getChildAt(i)
            if (child is ScaleFitLayout) {
                adViews = if (adViews == null) ArrayList()
                else adViews
                adViews.add(child)
            }
            i++
        }
        if (adViews == null || adViews.isEmpty()) {
            return
        }
        for (adView in adViews) {
            parent.removeView(adView)
        }
    }

    fun isCached(adKey: String): Boolean {
        val cachedApps = SessionConfig.getInstance().currentResult()
        // A missing current result counts as not cached.
        return cachedApps?.find(adKey, 1) != null
    }
}
