/*
 * Routes clicks from a state layout's empty and error views to its reloading listener, when one is
 * set.
 */
package app.ui.statelayout.reload

import android.view.View

import com.daldavel.stats.StateLayout as amsl

class ReloadClickListener(@JvmField val layout: amsl) : View.OnClickListener {
    /**
     * Clicks on any other view are ignored.
     */
    override fun onClick(view: View?) {
        if (view == layout.emptyView.view) {
            layout.onReloadingListener?.onRetry()
        } else if (view == layout.errorView.view) {
            layout.onReloadingListener?.onErrorRetry()
        }
    }
}
