/*
 * Reloads the host fragment's list when the bound view is clicked.
 */
package app.ui.refresh.list

import android.view.View

class RetryClickListener(val host: ListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val host = this.host
        host.reloadList()
    }
}
